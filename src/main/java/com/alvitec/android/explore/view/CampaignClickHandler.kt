package com.alvitec.android.explore.view

import explore.donation.ui.BadgeType

class CampaignClickHandler(
    private val onUIEvent: (ExploreAction) -> Unit,
    private val campaign: ExploreItem.CampaignItem,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onUIEvent(
            ExploreAction.OnCampaignClicked(
                campaignSlug = campaign.campaign.id,
                position = index + 1,
                badgeType = if (campaign.campaign.isFeatured) {
                    BadgeType.FEATURED
                } else {
                    BadgeType.DEFAULT
                }
            )
        )
    }
}
