package app.ui.screen;

import O0.o_2;

import a0.l_2;

import campaign.multimedia.ActionLambda;

import app.ui.theme.ButtonState;
import app.ui.theme.ButtonVariant;
import app.ui.theme.FontSize;
import app.ui.theme.TextFieldContent;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures label, value and onValueChange for a text field built each time this is invoked with a
 * composer and changed flags.
 */
public final class InputFieldLambda extends s_2 implements Function2 {
    public final String $label;
    public final Function0<Unit> $onValueChange;
    public final String $value;

    public InputFieldLambda(String label, String value, Function0<Unit> onValueChange) {
        super(2);
        this.$label = label;
        this.$value = value;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The field is built unless changed & 11 equals 2 and composer.h() is true. In that case
        // only D() is called.
        if ((changed & 11) != 2 || !composer.h()) {
            androidx.compose.ui.e_2 modifierFillMaxWidth = androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f);
            composer.u(1467825902);
            // A new ActionLambda is stored when composer.I reports $label changed, or when the
            // stored value is l_2.a_2.a. Otherwise the earlier one is reused.
            boolean labelChanged = composer.I(this.$label);
            Object objRememberedValue = composer.v();
            if (labelChanged || objRememberedValue == l_2.a_2.a) {
                objRememberedValue = new ActionLambda(this.$label, 2);
                composer.o(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.H();
            // $label reaches the field only through the ActionLambda on the modifier. $value is
            // displayed, and $onValueChange is a Function0, so it receives no text.
            TextFieldContent.DecoratedTextField(o_2.a(modifierFillMaxWidth, false, function1), new ButtonVariant.SecondaryVariant(null, FontSize.LargeFontSize.INSTANCE, null, null, null, null, false, 253), ButtonState.ENABLE, null, this.$value, null, null, this.$onValueChange, composer, 384, 104);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
