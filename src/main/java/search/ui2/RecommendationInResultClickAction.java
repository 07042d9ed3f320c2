/*
 * No-argument click callback. It sends a ReloadSectionByType action for the in-result
 * recommendation section to the captured handler and returns Unit.
 */
package search.ui2;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import search.types.SearchEvent;

public final class RecommendationInResultClickAction extends Lambda implements Function0 {
    public final Function1<SearchAction, Unit> $onClick;

    /**
     * The handler is stored as a Function1 over SearchAction.
     */
    public RecommendationInResultClickAction(SearchActionHandler searchActionHandler) {
        super(0);
        this.$onClick = searchActionHandler;
    }

    @Override
    public final Object invoke() {
        // A new action object is created on every click.
        this.$onClick.invoke(new SearchAction.ReloadSectionByType(SearchEvent.SEARCH_CAMPAIGN_RECOMMENDATION_IN_RESULT_PAGE));
        return Unit.INSTANCE;
    }
}
