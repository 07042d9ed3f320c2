package app.help.form;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerPageListener extends kotlin.jvm.internal.Lambda implements Function1 {
    public final MutableIntState pagerState;

    public PagerPageListener(MutableIntState pagerState) {
        super(1);
        this.pagerState = pagerState;
    }

    public Object invoke(Object p1) {
        // The argument must be a Number; its int value goes to pagerState.e unchanged.
        int it = ((Number) p1).intValue();
        pagerState.setIntValue(it);
        return Unit.INSTANCE;
    }
}
