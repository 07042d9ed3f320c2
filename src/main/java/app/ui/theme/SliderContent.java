/*
 * Re-runs TextFieldContent.DividerLine with a captured height and colour. The generic invoke
 * unboxes its two arguments, delegates to the typed invoke and returns Unit.
 */
package app.ui.theme;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderContent extends Lambda implements Function2 {
    public final float $height;
    public final long $color;
    public final int $$changed;

    public SliderContent(float height, long color, int changed) {
        super(2);
        this.$height = height;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // DividerLine takes its arguments in the order height, flags, colour, Composer, which
        // differs from the field order here.
        TextFieldContent.DividerLine(this.$height, changedFlags, this.$color, composer);
    }
}
