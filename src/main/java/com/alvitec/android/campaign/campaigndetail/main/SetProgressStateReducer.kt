/*
 * Reducer that replaces the state's multimedia field with the campaign multimedia carried by a
 * SetupCampaignMultimedia action.
 */
package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetProgressStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // The cast runs on each invoke, so passing any other action fails only then, with
        // ClassCastException.
        result as GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignMultimedia
        return state.copy(
            multimedia = result.campaignMultimedia
        )
    }
}
