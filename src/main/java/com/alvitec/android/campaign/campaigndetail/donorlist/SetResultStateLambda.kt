/*
 * Applies a new sort option and, in the same copy, drops the shown items and the cursor, so the
 * next fetch sends the new sort with no cursor instead of mixing orders.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import campaign.interactor.DonorRepository
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State

class SetResultStateLambda(val result: DonorRepository.DonorFetchParam.CampaignSortOption) : (State) -> State {
    override fun invoke(d: State): State {
        return d.copy(
                displayItems = emptyList(),
                sort = result,
                next = null
        )
    }
}
