/*
 * Reducer that copies the count from a count result into the state; any result other than
 * DisbursementUpdateCountSuccess throws ClassCastException on the cast.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.campaign.model2.DisbursementUpdateCountResult
import app.campaign.model2.DisbursementUpdateCountSuccess
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State

class SetCountReducer(private val sourceState: DisbursementUpdateCountResult) : (State) -> State {
    override fun invoke(_state: State): State {
        return _state.copy(count = (sourceState as DisbursementUpdateCountSuccess).count)
    }
}
