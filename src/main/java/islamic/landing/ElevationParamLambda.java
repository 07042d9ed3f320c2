/*
 * Calls HeaderBackground again with the header content and elevation captured at construction, and
 * returns Unit.
 */
package islamic.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevationParamLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final HeaderContent $content;
    public final float $elevation;
    public final int $$changed;

    public ElevationParamLambda(HeaderContent headerContent, float f, int i) {
        super(2);
        this.$content = headerContent;
        this.$elevation = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // $$changed | 1 sets the force bit so HeaderBackground runs instead of skipping. The
        // caller's Int argument above plays no part.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        IslamicLandingKt.HeaderBackground(this.$content, this.$elevation, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
