package app.home.ui;

import kotlin.jvm.functions.Function0;

public final class PageOffsetLambda extends ip.s_2 implements Function0 {
    public final I.H_2 $pagerState;

    public PageOffsetLambda(I.H_2 lazyListState) {
        super(0);
        this.$pagerState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Complement of the absolute fraction: a fraction of 0.25 or -0.25 gives 0.75.
        return Float.valueOf(1 - Math.abs(DoaSectionKt.progressFraction(this.$pagerState.i())));
    }
}
