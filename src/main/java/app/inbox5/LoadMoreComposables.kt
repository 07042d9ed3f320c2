/*
 * Holds the shared lazy-item content for the load-more slot, a loading indicator.
 */
package app.inbox5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screen.LoadingIndicator

object LoadMoreComposables {
    val loadMoreItem: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator()
    }
}
