package com.alvitec.android.campaign.campaigndetail.main

import app.campaign.screen.CampaignScreenState

/**
 * Replaces the whole screens list with the given one, not only its mimezo entries.
 */
class TawasulsStateUpdater(
    private val campaigns: List<CampaignScreenState>
) : (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(
        prev: CampaignDetailViewModel.CampaignDetailState
    ): CampaignDetailViewModel.CampaignDetailState = prev.copy(
        screens = campaigns
    )
}
