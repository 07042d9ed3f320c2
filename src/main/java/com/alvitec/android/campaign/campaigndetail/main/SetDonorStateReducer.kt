package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetDonorStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // Any action other than SetupCampaignImages throws ClassCastException here. Only the image
        // urls are replaced.
        result as GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignImages
        return state.copy(
            imageUrls = result.imageUrls
        )
    }
}
