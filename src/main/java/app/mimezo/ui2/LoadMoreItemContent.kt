package app.mimezo.ui2

import app.ui.compose.ImageCardContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LoadMoreItemContent(
    private val onLoadMore: (AllMimezoViewModel.Intent2) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        // Compose only when the changed flags or the composer do not allow skipping
        if ((p3 and 81) != 16 || !p2.skipping) {
            ImageCardContent()
            // Load-more fires each time this item is composed, so bringing the row into the
            // visible list requests the next page.
            onLoadMore(AllMimezoViewModel.Intent2.LoadMore)
            return
        }
        p2.skipToGroupEnd()
    }
}
