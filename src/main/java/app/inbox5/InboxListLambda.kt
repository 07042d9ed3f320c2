/*
 * Builds the lazy list content, turning each display item into an inbox row or the load-more
 * indicator.
 */
package app.inbox5

import androidx.compose.foundation.lazy.LazyListScope

private fun InboxListLambda(
    state: InboxUpdateContract.InboxState,
    onEvent: (InboxUiEvent) -> Unit
): LazyListScope.() -> Unit = {

    state.displayItems.forEachIndexed { index, currentItem ->
        when (currentItem) {
            is InboxItem -> {
                // Row keys use the position, so a row's key changes when items before it are
                // inserted or removed.
                item(key = "inbox_item_$index") {
                    InboxItemRow(
                        item = currentItem,
                        showDivider = index < state.displayItems.size - 1,
                        onEvent = onEvent
                    )
                }
            }

            // Emits the "load_more" key that HasLoadMoreLambda looks for, and lazy list keys must
            // be unique, so at most one such entry may appear.
            FavoriteItem -> {

                item(key = "load_more", content = LoadMoreComposables.loadMoreItem)
            }
        }
    }
}
