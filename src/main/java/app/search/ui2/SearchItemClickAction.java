/*
 * Click callback that removes one keyword from search history. When invoked, it builds
 * SearchAction.RemoveKeywordHistoryById from the stored item's id and keyword and passes it to
 * $onEvent.
 */
package app.search.ui2;

import com.alvitec.android.search.feature.SearchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import search.model.SearchLastKeyword;

public final class SearchItemClickAction extends Lambda implements Function0 {
    public final Function1<SearchAction, Unit> $onEvent;
    public final SearchLastKeyword $item;

    public SearchItemClickAction(Function1<? super SearchAction, Unit> $onEvent, SearchLastKeyword $item) {
        super(0);
        // Unchecked cast from the wildcard type so that invoke can pass the action in.
        this.$onEvent = (Function1<SearchAction, Unit>) $onEvent;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        // The id and keyword are read from the item at click time, not at construction.
        SearchLastKeyword item = this.$item;
        SearchAction.RemoveKeywordHistoryById action = new SearchAction.RemoveKeywordHistoryById(item.id,
                item.keyword);
        this.$onEvent.invoke(action);
        return Unit.INSTANCE;
    }
}
