package previews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls StreakCoachMarkContent.StreakSection again, using the change flags it was first given,
 * ORed with 1.
 */
public final class PreviewSecondLambda extends ip.s_2 implements Function2 {
    public final int $$changed;

    public PreviewSecondLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Number) obj2).intValue();
        StreakCoachMarkContent.StreakSection(K8.g_2.j(this.$$changed | 1), composer);
        return Unit.a;
    }
}
