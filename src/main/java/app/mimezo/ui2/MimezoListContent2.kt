/*
 * Builds the rows of a lazy list from MimezoItem values: a top spacer, one row per display or
 * load-more entry with a divider between consecutive entries, and a bottom spacer. Display rows
 * render through MimezoItemContent and forward actions to onAction. The load-more row renders
 * LoadMoreItemContent, which sends Intent2.LoadMore whenever it composes, and HasLoadMoreCheck
 * finds that row on screen by its fixed key.
 */
package app.mimezo.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.melrilin.SeeMoreMimezoItem
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreErrorItem
import app.melrilin.MimezoLoadMoreItem
import com.alvitec.android.mimezo.model.MimezoDisplayItem

class MimezoListContent2(
    private val items: List<MimezoItem>,
    private val onAction: (AllMimezoViewModel.Intent2) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(
            key = "top_spacing", content = MimezoComposables.spacerItemLambda,
        )
        // Dividers are keyed by index and placed after every entry except the last, even after
        // error and see-more entries that emit no row; for ids A and B followed by a load-more
        // entry the keys are top_spacing, mimezo_item_A, spacer-0, mimezo_item_B, spacer-1,
        // mimezo_load_more, bottom_spacing.
        for ((i, item) in items.withIndex()) {
            when (item) {
                is MimezoDisplayItem -> {
                    // Keying by mimezoId keeps each row's state with its item across reorders;
                    // keys must be unique, so two entries with the same id would collide.
                    lazyListScope.item(
                        key = "mimezo_item_${item.mimezoId}",
                        content = composableLambdaInstance(
                            key = -1063623484,
                            tracked = true,
                            block = MimezoItemContent(item, onAction),
                        ),
                    )
                }
                is MimezoLoadMoreItem -> {
                    val loadMoreContent =
                        LoadMoreItemContent(onLoadMore = onAction)
                    // HasLoadMoreCheck looks for this exact key. Because it is fixed, at most one
                    // MimezoLoadMoreItem may appear in items.
                    lazyListScope.item(
                        key = "mimezo_load_more",
                        content = composableLambdaInstance(
                            key = 177193275,
                            tracked = true,
                            block = loadMoreContent,
                        ),
                    )
                }
                is MimezoLoadMoreErrorItem -> {}
                is SeeMoreMimezoItem -> {}
            }
            if (i < items.lastIndex) {
                lazyListScope.item(
                    key = "spacer-$i", content = MimezoComposables.dividerItemLambda,
                )
            }
        }
        // An empty items list yields only the top and bottom spacers.
        lazyListScope.item(
            key = "bottom_spacing", content = MimezoComposables.footerSpacerLambda,
        )
    }
}
