/*
 * Reducer that sets the fund area to Empty, which DisbursementListContent renders as nothing; list
 * items, count and list state are untouched.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.FundDisplayState

object SetIdleStateReducer : (State) -> State {
    override fun invoke(_state: State): State {
        return _state.copy(fundDisplayState = FundDisplayState.Empty)
    }
}
