/*
 * No-argument click callback. It asks the captured function to reload the result-page campaign
 * section and returns Unit.
 */
package search.ui2;

import com.alvitec.android.search.feature.SearchAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import search.types.SearchEvent;

public final class ResultPageClickAction extends Lambda implements Function0 {
    public final Function1<SearchAction, Unit> $onClick;

    public ResultPageClickAction(Function1<? super SearchAction, Unit> function1) {
        super(0);
        // The unchecked cast narrows the wildcard type; invoke passes this function only
        // SearchAction values.
        this.$onClick = (Function1<SearchAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(new SearchAction.ReloadSectionByType(SearchEvent.SEARCH_CAMPAIGN_RESULT_PAGE));
        return Unit.INSTANCE;
    }
}
