package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetTimeStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // Any action other than UpdateCompletePayment throws ClassCastException here. Only
        // statusPayment is replaced.
        result as GetDisplayCampaignDetail.CampaignDetailAction.UpdateCompletePayment
        return state.copy(
            statusPayment = result.statusPayment
        )
    }
}
