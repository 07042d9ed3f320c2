/*
 * Runs when a tab is tapped. It moves the shared CounterState to the tapped page, then reports the
 * resulting page to the search handler as OnTabSelected.
 */
package app.search.ui;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import state.CounterState;

public final class PagerScrollAction extends Lambda implements Function0 {
    public final Function1<SearchAction, Unit> onPageChange;
    public final CounterState pagerState;
    public final int page;

    public PagerScrollAction(int page, SearchActionHandler onPageChange, CounterState counterState) {
        super(0);
        this.page = page;
        this.onPageChange = onPageChange;
        this.pagerState = counterState;
    }

    @Override
    public final Object invoke() {
        // The state is updated before the event is built, so OnTabSelected carries getCurrentPage
        // as read after setTabSelected, not the captured page itself.
        this.pagerState.setTabSelected(this.page);
        Function1<SearchAction, Unit> onPageChange = this.onPageChange;
        CounterState pagerState = this.pagerState;
        onPageChange.invoke(new SearchAction.OnTabSelected(pagerState.getCurrentPage()));
        return Unit.INSTANCE;
    }
}
