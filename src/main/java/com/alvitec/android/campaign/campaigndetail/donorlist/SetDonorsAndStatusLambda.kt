/*
 * Replaces the shown items and the display state in a single copy, so both change in one state
 * update instead of two.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import app.campaign2.Labeled
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State.DisplayState

class SetDonorsAndStatusLambda(val donors: List<Labeled>, val status: DisplayState) : (State) -> State {
    override fun invoke(d: State): State {
        return d.copy(
                displayItems = donors,
                displayState = status
        )
    }

}
