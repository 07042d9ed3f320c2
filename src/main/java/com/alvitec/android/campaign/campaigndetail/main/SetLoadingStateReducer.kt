/*
 * Reducer that takes no input and copies the state with errorState set to CreatedCountResult,
 * keeping all other fields.
 */
package com.alvitec.android.campaign.campaigndetail.main

object SetLoadingStateReducer :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        return state.copy(
            errorState = CampaignDetailViewModel.ErrorState.CreatedCountResult
        )
    }
}
