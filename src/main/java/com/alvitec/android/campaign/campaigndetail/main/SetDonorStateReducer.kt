package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetDonorStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // Any action other than SetupCampaignImages throws ClassCastException here. Only images is
        // replaced.
        result as GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignImages
        return state.copy(
            images = result.images
        )
    }
}
