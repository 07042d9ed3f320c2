/*
 * Reducer that marks only the fund area as Error, so DisbursementListContent shows the fund retry
 * state unless the list is also in error.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.FundDisplayState

object SetErrorStateReducer : (State) -> State {
    override fun invoke(_state: State): State {
        return _state.copy(fundDisplayState = FundDisplayState.Error)
    }
}
