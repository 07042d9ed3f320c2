/*
 * Makes a state reducer that replaces displayItems with the given list. Through the data-class
 * copy, it keeps every other field of the state unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

class SetMimezoListState(val items: List<CampaignMimezoViewModel.DisplayItem>) :
    Function1<CampaignMimezoViewModel.State, CampaignMimezoViewModel.State> {

    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            displayItems = items
        )
    }

}
