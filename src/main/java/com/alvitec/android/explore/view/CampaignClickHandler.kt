/*
 * Turns a click on a campaign card into an OnCampaignClicked action with the campaign id, its
 * position in the list and whether it is featured or from explore.
 */
package com.alvitec.android.explore.view

import campaignsource.CampaignFromType

class CampaignClickHandler(
    private val onUIEvent: (ExploreAction) -> Unit,
    private val campaign: ExploreItem.CampaignItem,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The list index is zero-based, so index 0 becomes order 1.
        onUIEvent(
            ExploreAction.OnCampaignClicked(
                campaignId = campaign.campaign.id,
                order = index + 1,
                campaignFromType = if (campaign.campaign.isFeatured) {
                    CampaignFromType.FEATURED
                } else {
                    CampaignFromType.EXPLORE_CAMPAIGN
                }
            )
        )
    }
}
