/*
 * Click callback that asks $onEvent to reload one section. It sends
 * SearchAction.ReloadSectionByType for SEARCH_RECOMMENDATION_IN_TEMPLATE_PAGE.
 */
package app.search.ui2;

import search.types.SearchEvent;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchRecommendationClickAction extends Lambda implements Function0 {
    public final Function1<SearchAction, Unit> $onEvent;

    /**
     * Takes a SearchActionHandler and stores it as a Function1 of SearchAction, so the handler
     * type must be assignable to that.
     */
    public SearchRecommendationClickAction(SearchActionHandler $onEvent) {
        super(0);
        this.$onEvent = $onEvent;
    }

    @Override
    public final Object invoke() {
        // A new action object is built on every invocation.
        SearchAction.ReloadSectionByType action = new SearchAction.ReloadSectionByType(SearchEvent.SEARCH_RECOMMENDATION_IN_TEMPLATE_PAGE);
        this.$onEvent.invoke(action);
        return Unit.INSTANCE;
    }
}
