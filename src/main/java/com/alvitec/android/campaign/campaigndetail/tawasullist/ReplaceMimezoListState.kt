package com.alvitec.android.campaign.campaigndetail.tawasullist

/**
 * Same effect as SetMimezoListState: copy swaps only displayItems and keeps the other fields.
 */
class ReplaceMimezoListState(val items: List<CampaignMimezoViewModel.DisplayItem>) :
    Function1<CampaignMimezoViewModel.State, CampaignMimezoViewModel.State> {

    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            displayItems = items
        )
    }

}
