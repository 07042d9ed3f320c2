/*
 * Builds the explore list rows from the state's campaignDisplayItems. Each campaign becomes a
 * clickable card, and the load-more row becomes a shimmer placeholder. Every card gets its own
 * click handler, bound to its list index.
 */
package com.alvitec.android.explore.view

import androidx.compose.foundation.lazy.LazyListScope
import app.campaign.card.CampaignCard
import app.campaign.card.CampaignLandscapeCardShimmer
import androidx.compose.foundation.lazy.itemsIndexed

class ExploreListContent(
    private val state: ExploreViewModel.ExploreState,
    private val onUIEvent: (ExploreAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            val items = state.campaignDisplayItems
            // Keys come from ItemKeyFunction, so the load-more row can be found by its key in the
            // list layout.
            itemsIndexed(items, key = ItemKeyFunction) { index, item ->
                when (item) {
                    is ExploreItem.CampaignItem -> CampaignCard(
                        campaign = item.campaign,
                        onClick = CampaignClickHandler(onUIEvent, item, index)
                    )
                    ExploreItem.LoadMoreItem -> CampaignLandscapeCardShimmer()
                }
            }
        }
    }
}
