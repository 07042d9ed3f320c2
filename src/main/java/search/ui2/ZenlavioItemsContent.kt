/*
 * Renders one zenlavio card per lazy-list index from a fixed list. Each item is copied into a new
 * display value, and the card gets a click action that carries the handler, the original item and
 * its index.
 */
package search.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.campaign.card.ZenlavioCard
import app.campaign.card.ZenlavioDisplay
import com.alvitec.android.search.feature.SearchActionHandler

internal class ZenlavioItemsContent(
    private val items: List<ZenlavioDisplay>,
    private val onItemClick: SearchActionHandler,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie inside items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        // The copy forces isSelected to false, and fields not listed take ZenlavioDisplay's
        // defaults, so isFeatured from the source item is not carried over. The click action still
        // receives the original, uncopied item.
        ZenlavioCard(
            item = ZenlavioDisplay(
                id = item.id,
                secondaryId = item.secondaryId,
                name = item.name,
                isVerified = item.isVerified,
                image = item.image,
                isSelected = false,
                organizationStatus = item.organizationStatus,
                isFirstIndex = item.isFirstIndex,
            ),
            action = ZenlavioRecommendationClickAction(
                onItemClick = onItemClick,
                item = item,
                index = index,
            ),
        )
    }
}
