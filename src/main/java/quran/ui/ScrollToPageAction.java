/*
 * Click callback that writes its fixed tab index into the shared selected-tab state, so the tab
 * row marks that index as selected on the next recomposition.
 */
package quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToPageAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int $index;
    public final androidx.compose.runtime.MutableIntState $pagerState;

    public ScrollToPageAction(int i, androidx.compose.runtime.MutableIntState selectedTab) {
        super(0);
        this.$index = i;
        this.$pagerState = selectedTab;
    }

    @Override
    public final Object invoke() {
        this.$pagerState.setIntValue(this.$index);
        return Unit.INSTANCE;
    }
}
