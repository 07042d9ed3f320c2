/*
 * Reducer that returns a copy of the state with displayItems emptied and every other field kept.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State

object ClearListReducer : (State) -> State {
    override fun invoke(_state: State): State {
        return _state.copy(displayItems = emptyList())
    }
}
