/*
 * Composable content lambda that draws a full-width decorated text field showing $value, with
 * semantics properties supplied by an ActionLambda built on $label. Each invoke either skips the
 * group or builds the modifier and remembers that ActionLambda inside a replaceable group. It then
 * passes the modifier to TextFieldContent.DecoratedTextField with a secondary large-font variant
 * in the enabled state. $onValueChange is handed on as the field's callback.
 */
package app.ui.screen;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.runtime.Composer;

import campaign.multimedia.ActionLambda;

import app.ui.theme.ButtonState;
import app.ui.theme.ButtonVariant;
import app.ui.theme.FontSize;
import app.ui.theme.TextFieldContent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda extends Lambda implements Function2 {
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
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The field is built unless changed & 11 equals 2 and composer.getSkipping() is true. In that case
        // only skipToGroupEnd() is called.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The replaceable group opened here must be closed by endReplaceableGroup before
            // DecoratedTextField is called, or the composer's groups go out of balance.
            composer.startReplaceableGroup(1467825902);
            // A new ActionLambda is stored when composer.changed reports $label changed, or when the
            // stored value is Composer.Empty. Otherwise the earlier one is reused.
            boolean labelChanged = composer.changed(this.$label);
            Object objRememberedValue = composer.rememberedValue();
            if (labelChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionLambda(this.$label, 2);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceableGroup();
            // mergeDescendants is false, so these semantics come only from the remembered function
            // and child semantics stay separate.
            TextFieldContent.DecoratedTextField(SemanticsModifierKt.semantics(modifierFillMaxWidth, false, function1), new ButtonVariant.SecondaryVariant(null, FontSize.LargeFontSize.INSTANCE, null, null, null, null, false, 253), ButtonState.ENABLE, null, this.$value, null, null, this.$onValueChange, composer, 384, 104);
            // Returning here keeps skipToGroupEnd from running after the field has been emitted.
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
