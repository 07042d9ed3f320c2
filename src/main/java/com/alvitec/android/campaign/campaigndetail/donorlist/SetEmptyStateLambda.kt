/*
 * Sets the display state to Error and leaves items, sort and cursor untouched; fetchDonors applies
 * it when the first page fails or is empty.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State.DisplayState

object SetEmptyStateLambda : (State) -> State {
    override fun invoke(d: State): State {
        return d.copy(
                displayState = DisplayState.Error
        )
    }

}
