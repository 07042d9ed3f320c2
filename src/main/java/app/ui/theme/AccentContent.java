/*
 * Re-runs TextFieldContent.UnderlinedField with the arguments captured at construction, so the
 * call can be repeated later with only a Composer. The two-argument invoke unboxes the Composer
 * and the int, forwards them to the typed invoke and returns Unit. The typed invoke then rebuilds
 * the changed flags and makes the call.
 */
package app.ui.theme;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import drawing.ColorValue;

public final class AccentContent extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final ButtonVariant.SecondaryVariant $colors;
    public final ButtonState $state;
    public final String $label;
    public final ColorValue $startColor;
    public final ColorValue $endColor;
    public final Function0<Unit> $onClick;
    /**
     * These are the flags from the original call, and every re-run reuses them.
     */
    public final int $$changed;

    public AccentContent(Modifier modifier, ButtonVariant.SecondaryVariant colors, ButtonState state, String label, ColorValue startColor, ColorValue endColor, Function0 onClick,
            int changed) {
        // Arity 2 matches the Function2 contract that the generic invoke fulfils.
        super(2);
        this.$modifier = modifier;
        this.$colors = colors;
        this.$state = state;
        this.$label = label;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // ORing in 1 sets the lowest bit, which Compose treats as forcing the call, before
        // updateChangedFlags adjusts the rest. The changed parameter is never read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TextFieldContent.UnderlinedField(this.$modifier, this.$colors, this.$state, this.$label, this.$startColor, this.$endColor, this.$onClick, composer, changedFlags);
    }
}
