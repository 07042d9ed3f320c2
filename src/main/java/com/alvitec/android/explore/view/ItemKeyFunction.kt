/*
 * Keys explore rows: each campaign by a tracking key built from its id, and the load-more row by a
 * fixed string. The index is unused.
 */
package com.alvitec.android.explore.view

import tracking.TrackingKeys

object ItemKeyFunction : (Int, ExploreItem) -> Any {
    override fun invoke(index: Int, item: ExploreItem): Any {
        return when (item) {
            is ExploreItem.CampaignItem -> TrackingKeys.key("explore-campaign-item", item.campaign.id)
            ExploreItem.LoadMoreItem -> "explore-campaign-load-more"
        }
    }
}
