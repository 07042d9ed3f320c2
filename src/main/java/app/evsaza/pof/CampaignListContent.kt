/*
 * Adds campaign rows to a lazy list. Each CampaignItem becomes a landscape card built from its
 * mapped card model and wired to a click listener, and LoadMoreItem becomes an image card
 * placeholder.
 */
package app.evsaza.pof

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.campaign.card.LandscapeCampaignCard
import app.campaign.mapper.toCardModel
import app.ui.compose.ImageCardContent
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel
import com.alvitec.android.evsaza.pof.CampaignListItem

internal fun LazyListScope.campaignListContent(
    items: List<CampaignListItem>,
    onItemClick: (EvsaZaPOFViewModel.Event) -> Unit
) {
    // Running position, advanced once per list item
    var position = 0
    // The click listener and the card both get the list index.
    itemsIndexed(items, key = CampaignItemKey) { index, item ->
        when (item) {
            is CampaignListItem.CampaignItem -> {
                // toCardModel is called directly during composition, so the mapping runs again
                // each time this item recomposes.
                LandscapeCampaignCard(
                    campaign = item.campaign.toCardModel(),
                    onClick = EvsaZaClickListener(onItemClick, item, index),
                    cardPosition = index
                )
            }
            // The load-more entry gets no click handler or index from this list.
            CampaignListItem.LoadMoreItem -> {
                ImageCardContent()
            }
        }
        position++
    }
}
