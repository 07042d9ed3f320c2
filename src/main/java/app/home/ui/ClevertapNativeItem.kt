/*
 * Renders a native display entry as an image-and-title card in a lazy list and reports taps as a
 * feed action carrying that entry.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.doa.ClevertapNativeDisplayItemViewModel
import app.doa.FeedAction
import app.ui.compose.ImageTitleCard

class ClevertapNativeItem(val source: ClevertapNativeDisplayItemViewModel, val onItemClick: (FeedAction) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Any state other than Content makes this cast throw.
        val content = source.displayState as ClevertapNativeDisplayItemViewModel.ClevertapDisplayState.Content
        val nativeDisplay = content.clevertapNativeDisplay
        ImageTitleCard(
            nativeDisplay.title,
            nativeDisplay.image,
            { onItemClick(FeedAction.OnClevertapNativeDisplayClick(nativeDisplay)) }
        )
    }
}
