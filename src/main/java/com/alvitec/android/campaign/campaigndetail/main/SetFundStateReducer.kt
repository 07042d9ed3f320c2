package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetFundStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // The type is checked when invoked, not when constructed. Any other action throws
        // ClassCastException; only the loved flag, held in loadingState, changes.
        result as GetDisplayCampaignDetail.CampaignDetailAction.UpdateCampaignLovedStatus
        return state.copy(
            loadingState = result.isCampaignLoved
        )
    }
}
