/*
 * A composable lambda that renders the same empty-state button as EmptyButtonComposable, but
 * without a modifier. It builds its own click callback: an EmptyHistoryAction around the stored
 * forwarder, cached in the composer's remembered slot.
 */
package donation.mydonation;

import app.ui.theme.ButtonVariant;

import app.ui.theme.TextFieldContent;

import com.alvitec.android.donation.R;

import donation.DonationEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import res.StringResources;

public final class EmptyButtonContent extends Lambda implements Function2 {
    public final Function1<DonationEvent, Unit> onAction;

    public EmptyButtonContent(IntentForwarder intentForwarder) {
        super(2);
        this.onAction = intentForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonVariant.SecondaryVariant variant = new ButtonVariant.SecondaryVariant(null, null, null, null, null, null, false, 255);
            String text = StringResources.stringResource(R.string.my_donation_empty_button, composer);
            // The replaceable group with a fixed key scopes the remembered slot read below. The
            // start and end calls must stay paired around it, or the slot table gets out of step.
            composer.startReplaceableGroup(166022156);
            boolean changed = composer.changed(onAction);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is created on first composition, when the slot holds the Empty
            // marker, or when the forwarder differs from the one last seen. Otherwise the cached
            // instance is reused, so DecoratedTextField receives a stable callback.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The cast needs onAction to be an IntentForwarder, which the constructor's
                // parameter type ensures.
                rememberedValue = new EmptyHistoryAction((IntentForwarder) onAction);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            TextFieldContent.DecoratedTextField(null, variant, null, null, text, null, null, onClick, composer, 0, 109);
        }
        return Unit.INSTANCE;
    }
}
