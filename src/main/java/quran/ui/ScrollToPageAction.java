package quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that writes its captured tab index into the selected-tab state.
 */
public final class ScrollToPageAction extends ip.s_2 implements Function0 {
    public final int $index;
    public final a0.i0_2 $pagerState;

    public ScrollToPageAction(int i, a0.i0_2 selectedTab) {
        super(0);
        this.$index = i;
        this.$pagerState = selectedTab;
    }

    @Override
    public final Object invoke() {
        this.$pagerState.e(this.$index);
        return Unit.a;
    }
}
