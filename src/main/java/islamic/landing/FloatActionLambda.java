/*
 * Restart callback that recomposes HeaderCard with the fraction and click callback it captured,
 * using the changed flags saved at creation with the lowest bit set so the rerun is forced.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FloatActionLambda extends Lambda implements Function2 {
    public final float fraction;
    public final Function0<Unit> onClick;
    public final int changed;

    public FloatActionLambda(float f, int i, Function0 function0) {
        super(2);
        this.fraction = f;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> function0 = this.onClick;
        // The flags go last, after the composer, matching HeaderCard's order of fraction, click
        // callback, composer and flags.
        IslamicLandingKt.HeaderCard(this.fraction, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
