package donation.mydonation;

import app.ui.theme.ButtonVariant;

import app.ui.theme.TextFieldContent;

import com.alvitec.android.donation.R;

import donation.DonationEvent;

import lambda.Lambda;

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
        state.Composer composer = (state.Composer) obj;
        // When the changed mask ANDed with 11 (binary 1011) equals 2 and the composer check
        // passes, the button is not rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            ButtonVariant.SecondaryVariant variant = new ButtonVariant.SecondaryVariant(null, null, null, null, null, null, false, 255);
            String text = StringResources.stringResource(R.string.my_donation_empty_button, composer);
            composer.u(166022156);
            boolean changed = composer.I(onAction);
            Object rememberedValue = composer.v();
            // A new EmptyHistoryAction is made only when onAction changed or the stored value is
            // the a_2.a marker. Otherwise the stored one is reused, so the click callback stays
            // the same object across passes.
            if (changed || rememberedValue == state.Composer.a_2.a) {
                rememberedValue = new EmptyHistoryAction((IntentForwarder) onAction);
                composer.o(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.H();
            TextFieldContent.DecoratedTextField(null, variant, null, null, text, null, null, onClick, composer, 0, 109);
        }
        return Unit.INSTANCE;
    }
}
