/*
 * Restart lambda that calls StreakCoachMarkContent.StreakSection with its saved flags ORed with 1
 * through updateChangedFlags. The int passed to invoke is ignored.
 */
package previews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSecondLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;

    public PreviewSecondLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        StreakCoachMarkContent.StreakSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
