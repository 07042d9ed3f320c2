/*
 * Re-runs TextFieldContent.LabeledText with the colours, border width, label, colour values and
 * enabled flag captured at construction. The generic invoke casts and unboxes its two arguments,
 * delegates to the typed invoke and returns Unit. Two flag words are kept: changed flags are
 * rebuilt on each run, while default flags pass through unchanged.
 */
package app.ui.theme;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import drawing.ColorValue;

public final class ColorPickerContent extends Lambda implements Function2 {
    public final long $startColor;
    public final long $endColor;
    public final float $borderWidth;
    public final String $label;
    public final ColorValue $leftColor;
    public final ColorValue $rightColor;
    public final boolean $enabled;
    public final int $$changed;
    /**
     * This bit mask is passed straight to LabeledText as its defaults argument and is never
     * modified here.
     */
    public final int $$default;

    public ColorPickerContent(long startColor, long endColor, float borderWidth, String label, ColorValue leftColor, ColorValue rightColor, boolean enabled, int changed, int defaults) {
        super(2);
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$borderWidth = borderWidth;
        this.$label = label;
        this.$leftColor = leftColor;
        this.$rightColor = rightColor;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Setting bit 1 forces the call, and updateChangedFlags normalises the remaining bits. The
        // incoming changed value is ignored in favour of the captured one.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Unlike the changed flags, the defaults are not rewritten between runs.
        int defaultFlags = this.$$default;
        TextFieldContent.LabeledText(this.$startColor, this.$endColor, this.$borderWidth, this.$label, this.$leftColor, this.$rightColor, this.$enabled, composer, changedFlags, defaultFlags);
    }
}
