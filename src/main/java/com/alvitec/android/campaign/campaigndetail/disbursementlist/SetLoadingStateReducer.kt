/*
 * Reducer that sets the fund area to Loading, which DisbursementListContent draws as a
 * ButtonPreview placeholder; every other state field is kept.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.FundDisplayState

object SetLoadingStateReducer : (State) -> State {
    override fun invoke(_state: State): State {
        return _state.copy(fundDisplayState = FundDisplayState.Loading)
    }
}
