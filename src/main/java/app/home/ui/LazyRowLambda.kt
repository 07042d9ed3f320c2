/*
 * Fills a lazy row for one content section with a front spacer, one item per entry in the
 * section's doa list, and a back spacer. Item content comes from a ProductMenuItemsRenderer
 * holding the list, the section and all five handlers. Content types come from
 * ListContentTypeLambda over the same list. Keys are supplied only when topItemLambda is non-null.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.common.ListContentTypeLambda
import app.doa.CampaignId
import app.doa.ContentState
import app.doa.DoaData
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LazyRowLambda(
    private val section: ContentState,
    private val onItemClick: Function1<DoaData, Unit>,
    private val onHeaderClick: Function1<CampaignId, Unit>,
    private val onItemLongClick: ItemLongClickLambda,
    private val onItemDismiss: ItemDismissLambda,
    private val onItemSwipe: ItemSwipeLambda,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        I.D_2.a(lazyRow, "front-space", fixedSpacerLambda, 2)

        val pointData1 = section
        val pointBList = pointData1.doaList

        // The count is taken from the list read once here; an empty list adds no items, but both
        // spacers are still added.
        val count = pointBList.size

        val callbackValue = topItemLambda

        // Item keys are only provided when a key selector exists.
        val arg1 = if (callbackValue != null) ItemKeyLambda(0, callbackValue, pointBList) else null

        val arg2 = ListContentTypeLambda(pointBList, 1)

        val pointCLambda = ProductMenuItemsRenderer(
            pointBList,
            onItemClick = onItemClick,
            onHeaderClick = onHeaderClick,
            onItemLongClick = onItemLongClick,
            onItemDismiss = onItemDismiss,
            onItemSwipe = onItemSwipe,
            section = pointData1
        )

        val renderedComp =
            i0.a_2(-1091073711, true, pointCLambda)

        // The arguments are passed in positional order as count, key selector, content type and
        // item content.
        lazyRow.items(
            count,
            arg1,
            arg2,
            renderedComp
        )

        I.D_2.a(lazyRow, "back-space", paddedSpacerLambda, 2)
    }
}
