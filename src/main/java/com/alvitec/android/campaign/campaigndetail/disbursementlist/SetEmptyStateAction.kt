/*
 * Returns a copy of the disbursement list state with listDisplayState set to Loading, leaving
 * displayItems and every other field as they were.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

object SetEmptyStateAction : (CampaignDisbursementListViewModel.State) -> CampaignDisbursementListViewModel.State {
    override fun invoke(state: CampaignDisbursementListViewModel.State): CampaignDisbursementListViewModel.State {
        return state.copy(
            listDisplayState = CampaignDisbursementListViewModel.State.ListDisplayState.Loading
        )
    }
}
