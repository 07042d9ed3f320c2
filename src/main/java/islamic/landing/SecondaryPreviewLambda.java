package islamic.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes SkeletonPlaceholder with the captured flags, with bit 0 always set.
 */
public final class SecondaryPreviewLambda extends ip.s_2 implements Function2 {
    public final int $$changed;

    public SecondaryPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Number) obj2).intValue();
        LandingPlaceholdersKt.SkeletonPlaceholder(K8.g_2.j(this.$$changed | 1), composer);
        return Unit.a;
    }
}
