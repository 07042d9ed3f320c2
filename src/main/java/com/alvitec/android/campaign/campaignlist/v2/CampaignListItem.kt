/*
 * Rows of the campaign list: a campaign card or the load-more row.
 */
package com.alvitec.android.campaign.campaignlist.v2

import app.campaign.model2.HomeCampaign

sealed interface CampaignListItem {
    data class CampaignItem(val campaign: HomeCampaign) : CampaignListItem
    object LoadMoreItem : CampaignListItem
}
