/*
 * A recompose callback that renders the pool-of-fund badge content again, using the changed flags
 * stored at construction.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeRecomposeLambda extends Lambda implements Function2 {
    public final int $$changed;

    public ComposeRecomposeLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument to an int, but the typed overload ignores it and uses the
        // stored flags instead.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        PoolOfFundContentKt.poolOfFundBadgeContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
    }

}
