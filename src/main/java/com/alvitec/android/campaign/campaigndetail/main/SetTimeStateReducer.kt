package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetTimeStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // Any action other than UpdateCompletePayment throws ClassCastException here. Only the
        // payment state is replaced.
        result as GetDisplayCampaignDetail.CampaignDetailAction.UpdateCompletePayment
        return state.copy(
            state = result.state
        )
    }
}
