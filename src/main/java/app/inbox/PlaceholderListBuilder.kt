package app.inbox

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Fills the lazy list with six unkeyed placeholder rows, all drawn by the shared InboxItemContent
 * item content.
 */
object PlaceholderListBuilder : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScopeInstance: LazyListScope) {
        lazyColumnScopeInstance.items(
            count = 6,
            key = null,
            itemContent = InboxItemContent.itemContent
        )
    }
}
