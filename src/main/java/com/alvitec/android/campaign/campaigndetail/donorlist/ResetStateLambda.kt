/*
 * Clears the shown donors and the paging cursor in one copy, so the next fetch is sent with a null
 * next.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State

object ResetStateLambda : (State) -> State {
    override fun invoke(d: State): State {
        return d.copy(
                displayItems = emptyList(),
                next = null
        )
    }
}
