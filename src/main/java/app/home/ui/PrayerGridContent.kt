/*
 * Each item's key is derived from the label and the category list, and its content type is derived
 * from the list.
 */
package app.home.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.campaign.model2.Category2
import app.doa.FeedAction
import kotlin.jvm.functions.Function1

/**
 * Fills a lazy grid with one item per category.
 */
class PrayerGridContent(
    private val label: String,
    private val items: List<Category2>,
    private val onClick: (FeedAction) -> Unit

) : Function1<LazyGridScope, Unit> {
    override operator fun invoke(p1: LazyGridScope) {
        // The count equals items.size, so an empty list adds no items. The key, content type and
        // body all read the same list.
        p1.items(
            count = items.size,
            key = ItemLambda2(0, CategoryLabelFormatter(label), items),
            contentType = ListIndexLambda(0, items),
            itemContent = PartnerListItem(items, onClick)
        )
    }
}
