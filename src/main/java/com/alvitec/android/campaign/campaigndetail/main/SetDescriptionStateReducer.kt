/*
 * Reducer that takes the title from a SetupToolbarTitle action and stores it as a Default toolbar
 * title state, leaving the rest of the state as it was.
 */
package com.alvitec.android.campaign.campaigndetail.main

import campaign.detail2.CampaignTitleState
import norvira.GetDisplayCampaignDetail

class SetDescriptionStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // The cast is checked on each invoke, not at construction; any other action throws
        // ClassCastException.
        result as GetDisplayCampaignDetail.CampaignDetailAction.SetupToolbarTitle
        return state.copy(
            toolbarTitleState = CampaignTitleState.Default(result.title)
        )
    }
}
