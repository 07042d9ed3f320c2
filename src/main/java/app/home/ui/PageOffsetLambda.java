/*
 * Produces a Float equal to one minus the absolute progress fraction of the list state.
 */
package app.home.ui;

import kotlin.jvm.functions.Function0;

public final class PageOffsetLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final androidx.compose.foundation.lazy.LazyListState $pagerState;

    public PageOffsetLambda(androidx.compose.foundation.lazy.LazyListState lazyListState) {
        super(0);
        this.$pagerState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fraction of 0 gives 1 and a fraction of 0.25 or -0.25 gives 0.75; the result goes
        // below 0 only if the fraction's magnitude exceeds 1.
        return Float.valueOf(1 - Math.abs(DoaSectionKt.progressFraction(this.$pagerState.i())));
    }
}
