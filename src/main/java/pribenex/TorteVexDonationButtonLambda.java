/*
 * Composable content that draws a full-width primary-variant action labelled with the
 * label_donation string, using TextFieldContent.DecoratedTextField. The stored callback is wrapped
 * in a WrapperLambda and remembered in the composer, so recompositions reuse one wrapper. A new
 * wrapper is built only when the composer reports that the callback changed or the slot is still
 * empty.
 */
package pribenex;

import com.alvitec.android.donation.R;

import androidx.compose.ui.Modifier;

import app.campaign.fundraiserlist.WrapperLambda;
import app.ui.theme.ButtonVariant;
import app.ui.theme.TextFieldContent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import res.StringResources;

import androidx.compose.runtime.Composer;

public final class TorteVexDonationButtonLambda extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public TorteVexDonationButtonLambda(Function0<Unit> function0) {
        this.onClick = function0;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the masked flag bits equal 2 and the composer is skipping, the body is skipped and
        // nothing is read or remembered.
        if ((((Number) object2).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String label = StringResources.stringResource(R.string.label_donation, composer);
            ButtonVariant.PrimaryVariant variant = new ButtonVariant.PrimaryVariant(null, null, null, null, 63);
            // The start and end calls must pair up around the remember step. Otherwise the
            // composer's slot positions would drift between passes.
            composer.startReplaceableGroup(-1685680673);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object realValue = composer.rememberedValue();
            // Reuse the remembered click handler unless the callback changed.
            if (changed || realValue == Composer.Companion.getEmpty()) {
                realValue = new WrapperLambda(onClick, 2);
                composer.updateRememberedValue(realValue);
            }
            Function0 function = (Function0) realValue;
            composer.endReplaceableGroup();
            // Only the modifier, variant, label and remembered click function are passed; the
            // other arguments are null.
            TextFieldContent.DecoratedTextField(modifier, variant, null, null, label, null, null, function, composer, 6, 108);
        }
        return Unit.INSTANCE;
    }
}
