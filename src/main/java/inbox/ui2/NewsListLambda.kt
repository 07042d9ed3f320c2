/*
 * Fills a lazy list from the inbox news state, turning each InboxNewsItem into a NewsItem row and
 * the LoadMoreEntry marker into a loading row.
 */
package inbox.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel
import inbox.news.InboxNewsItem
import inbox.news.LoadMoreEntry

internal class NewsListLambda(
    private val state: InboxMainViewModel.InboxNewsState,
    private val onItemClick: (InboxEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        state.displayNewsItems.forEachIndexed { index, displayItem ->
            when {
                displayItem is InboxNewsItem -> {
                    // Keys come from the list index, so a shifted item gets a new key; the shown
                    // position is 1-based, e.g. index 0 shows position 1.
                    scope.item(key = "inbox_news_item_$index") {
                        NewsItem(
                            item = displayItem,
                            position = index + 1,
                            onItemClick = OpenItemEventDispatcher(onItemClick, displayItem),
                        )
                    }
                }

                // This key must match the one HasLoadMoreItem looks for; display items of any
                // other kind add nothing.
                displayItem == LoadMoreEntry -> {
                    scope.item(
                        key = "inbox_news_load_more",
                        content = InboxLambdas.loadingItemContent,
                    )
                }
            }
        }
    }
}
