/*
 * Copies the disbursement list state with displayItems replaced by the list passed at
 * construction; every other field, including listDisplayState, stays unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.ui.actions.TextProvider

class SetDisbursementItemsAction(val items: List<TextProvider>) :
    (CampaignDisbursementListViewModel.State) -> CampaignDisbursementListViewModel.State {
    override fun invoke(state: CampaignDisbursementListViewModel.State): CampaignDisbursementListViewModel.State {
        return state.copy(
            displayItems = items
        )
    }
}
