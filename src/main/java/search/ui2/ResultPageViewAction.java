/*
 * Each time it is invoked, sends a ReloadSectionByType action for SEARCH_ZENLAVIO_RESULT_PAGE to
 * the stored callback.
 */
package search.ui2;

import com.alvitec.android.search.feature.SearchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import search.types.SearchEvent;

public final class ResultPageViewAction extends Lambda implements Function0 {

    public final Function1<SearchAction, Unit> onSelect;

    public ResultPageViewAction(Function1<? super SearchAction, Unit> function1) {
        super(0);
        // This unchecked narrowing of the wildcard type holds because invoke only ever passes
        // SearchAction values in.
        this.onSelect = (Function1<SearchAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        SearchEvent searchEvent = SearchEvent.SEARCH_ZENLAVIO_RESULT_PAGE;
        SearchAction.ReloadSectionByType searchAction = new SearchAction.ReloadSectionByType(searchEvent);
        this.onSelect.invoke(searchAction);
        return Unit.INSTANCE;
    }

}
