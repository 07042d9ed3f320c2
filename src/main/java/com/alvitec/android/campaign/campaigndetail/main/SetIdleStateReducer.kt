/*
 * Reducer that replaces the toolbar title state with CampaignTitleState.Error, dropping any title
 * it held, and leaves the rest of the state unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.main

import campaign.detail2.CampaignTitleState

object SetIdleStateReducer :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        return state.copy(
            toolbarTitleState = CampaignTitleState.Error
        )
    }
}
