/*
 * Produces a Float offset from the list state: the absolute progress fraction scaled by -60.
 */
package app.home.ui;

import kotlin.jvm.functions.Function0;

public final class OffsetLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final androidx.compose.foundation.lazy.LazyListState $pagerState;

    public OffsetLambda(androidx.compose.foundation.lazy.LazyListState lazyListState) {
        super(0);
        this.$pagerState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is never positive; for example a fraction of 0.5 or -0.5 gives -30.
        return Float.valueOf(Math.abs(DoaSectionKt.progressFraction(this.$pagerState.i())) * (-60.0f));
    }
}
