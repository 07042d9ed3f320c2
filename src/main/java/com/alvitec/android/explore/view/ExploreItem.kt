/*
 * Rows of the explore list: a campaign card or the single load-more placeholder.
 */
package com.alvitec.android.explore.view

import app.campaign.card.CampaignDisplay

sealed interface ExploreItem {
    data class CampaignItem(val campaign: CampaignDisplay) : ExploreItem
    data object LoadMoreItem : ExploreItem
}
