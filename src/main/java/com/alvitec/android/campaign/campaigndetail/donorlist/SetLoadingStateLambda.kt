/*
 * Sets the display state to Loading and keeps every other field; fetchDonors applies it only while
 * firstLoad is still true.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State.DisplayState

object SetLoadingStateLambda : (State) -> State {
    override fun invoke(d: State): State {
        return d.copy(
                displayState = DisplayState.Loading
        )
    }

}
