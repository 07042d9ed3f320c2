/*
 * Single function class serving three jobs chosen by kind. Kind 0 appends a byte's hex escape to a
 * StringBuilder. Kind 1 applies a scroll delta to a ScrollRangeState, clamped so the offset stays
 * between zero and the maximum, and returns the delta actually used. Any other kind rounds an
 * IndicatorState offset and packs it as an x offset with zero y.
 */
package app.http;

import app.compose.lambdas.IndicatorState;
import composeutil.OffsetPacking;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import scroll.ScrollRangeState;
import androidx.compose.runtime.MutableFloatState;
import unit.PackedOffset;

public final class EncodeLambda extends Lambda implements Function1 {
    public final int $kind;
    /**
     * Holds a StringBuilder, ScrollRangeState or IndicatorState depending on $kind, and each case
     * casts it to match; a mismatch throws ClassCastException.
     */
    public final Object $builder;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                String hex = CampaignTypeMapper.hexEscape(((Number) obj).byteValue());
                ((StringBuilder) this.$builder).append(hex);
                return Unit.INSTANCE;
            case 1:
                float delta = ((Number) obj).floatValue();
                ScrollRangeState range = (ScrollRangeState) this.$builder;
                // Offset 80, max 100 and delta 30 give target 110, so delta shrinks to 20 and the
                // offset ends at 100. Offset 5 and delta -10 give delta -5, ending at 0.
                float target = range.offset.getFloatValue() + delta;
                // keep the resulting offset within [0, maxOffset]
                if (target > range.maxOffset.getFloatValue()) {
                    float maxOffset = range.maxOffset.getFloatValue();
                    float currentOffset = range.offset.getFloatValue();
                    delta = maxOffset - currentOffset;
                } else if (target < 0.0f) {
                    delta = -range.offset.getFloatValue();
                }
                MutableFloatState offset = range.offset;
                float current = offset.getFloatValue();
                offset.setFloatValue(current + delta);
                // Returns the clamped delta rather than the requested one, which reports how much
                // of the scroll was absorbed.
                return Float.valueOf(delta);
            default:
                // Rounds to the nearest int before packing, so an offset of 12.6 becomes x 13.
                long packedOffset = OffsetPacking.intOffset(MathKt.roundToInt(((IndicatorState) this.$builder).offset.getValue()), 0);
                return new PackedOffset(packedOffset);
        }
    }

    public EncodeLambda(Object obj, int kind) {
        super(1);
        this.$kind = kind;
        this.$builder = obj;
    }
}
