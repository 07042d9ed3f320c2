/*
 * Gives each list row a stable LazyColumn key: campaign rows by campaign id, and the load-more row
 * by one fixed string.
 */
package com.alvitec.android.campaign.campaignlist.v2

object CampaignItemKeyMapper : (Int, CampaignListItem) -> Any {
    override operator fun invoke(index: Int, item: CampaignListItem): Any {
        return when (item) {
            is CampaignListItem.CampaignItem -> "campaign_item_${item.campaign.id}"
            CampaignListItem.LoadMoreItem -> "campaign-load-more"
        }
    }
}
