/*
 * Redraws ShimmerList when Compose invokes it with a Composer; the Int argument is unboxed and
 * ignored, and the stored flags are passed on with their lowest bit set.
 */
package inbox.ui2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeFlagWrapper extends Lambda implements Function2 {
    public final int changedFlags;

    public ComposeFlagWrapper(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit maps flags 0 to 1 and leaves 7 as 7, before updateChangedFlags
        // adjusts them.
        InboxComposablesKt.ShimmerList(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer);
        return Unit.INSTANCE;
    }
}
