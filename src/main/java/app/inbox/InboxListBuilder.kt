/*
 * Fills a lazy list with one MessageItem row per displayed message in the view-model state, keyed
 * by position, and turns each row tap into an OnInboxMessageClicked event for the callback.
 */
package app.inbox

import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

class InboxListBuilder(
    private val state: InboxMainViewModel.InboxNewsState,
    private val onItemClick: (InboxEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScopeInstance: LazyListScope) {
        val messageItems = state.displayMessageItems

        // The row index goes in as content, so every row's test tags end in a distinct number.
        lazyColumnScopeInstance.itemsIndexed(
            items = messageItems,
            key = InboxItemKeyFactory
        ) { index, item ->
            MessageItem(
                messageDisplay = item,
                content = index,
                onClick = { onItemClick(InboxEvent.OnInboxMessageClicked(item)) }
            )
        }
    }
}
