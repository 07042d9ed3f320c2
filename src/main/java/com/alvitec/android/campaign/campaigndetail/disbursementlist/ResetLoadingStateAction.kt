/*
 * Returns a copy of the disbursement list state with listDisplayState set to Error; every other
 * field, including displayItems, is kept.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

object ResetLoadingStateAction : (CampaignDisbursementListViewModel.State) -> CampaignDisbursementListViewModel.State {
    override fun invoke(state: CampaignDisbursementListViewModel.State): CampaignDisbursementListViewModel.State {
        return state.copy(
            listDisplayState = CampaignDisbursementListViewModel.State.ListDisplayState.Error
        )
    }
}
