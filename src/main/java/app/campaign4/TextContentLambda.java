/*
 * Restart callback that reruns CampaignStatesKt.showErrorWithLink with the modifier, style, text,
 * hint and click handler captured at construction.
 */
package app.campaign4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda extends Lambda implements Function2 {
    public final Function0<Unit> $onClick;
    public final int $style;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $hint;
    public final String $text;
    public final int $$changed;

    /**
     * Arguments arrive in the order showErrorWithLink takes them, with changed last; none are
     * checked, so a null text, hint or onClick reaches showErrorWithLink unchanged.
     */
    public TextContentLambda(androidx.compose.ui.Modifier modifier, int style, String text, String hint, Function0 onClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$style = style;
        this.$text = text;
        this.$hint = hint;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only the stored flags are used, with bit 1 ORed in before updateChangedFlags; the invoke
        // argument is read and ignored.
        CampaignStatesKt.showErrorWithLink(this.$modifier, this.$style, this.$text, this.$hint, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
