/*
 * Reducer that replaces the state's data field with the payload carried by an
 * UpdateCampaignDetailData action.
 */
package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetImageStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // Only an UpdateCampaignDetailData action passes this cast; any other throws
        // ClassCastException when the reducer is invoked.
        result as GetDisplayCampaignDetail.CampaignDetailAction.UpdateCampaignDetailData
        return state.copy(
            data = result.data
        )
    }
}
