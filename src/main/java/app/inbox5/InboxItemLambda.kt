/*
 * Renders one inbox row and shows a divider under every row but the last.
 */
package app.inbox5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.InboxItemLambda(
    item: InboxItem,
    index: Int,
    inboxState: InboxUpdateContract.InboxState,
    onEvent: (InboxUiEvent) -> Unit
) {
    // With 3 display items, indexes 0 and 1 get a divider and index 2 does not.
    InboxItemRow(
        item = item,
        showDivider = index < inboxState.displayItems.size - 1,
        onEvent = onEvent
    )
}
