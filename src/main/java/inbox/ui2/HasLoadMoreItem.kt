/*
 * Reports whether the item keyed "inbox_news_load_more" is among the list's currently visible
 * items.
 */
package inbox.ui2

import androidx.compose.foundation.lazy.LazyListState

internal class HasLoadMoreItem(
    private val state: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return state.layoutInfo.visibleItemsInfo.any { it.key == "inbox_news_load_more" }
    }
}
