package app.help.form;

import a0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerPageListener extends ip.s_2 implements Function1 {
    public final i0_2 pagerState;

    public PagerPageListener(i0_2 pagerState) {
        super(1);
        this.pagerState = pagerState;
    }

    public Object invoke(Object p1) {
        // The argument must be a Number; its int value goes to pagerState.e unchanged.
        int it = ((Number) p1).intValue();
        pagerState.e(it);
        return Unit.INSTANCE;
    }
}
