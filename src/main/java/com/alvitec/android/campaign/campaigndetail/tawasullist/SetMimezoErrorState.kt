/*
 * Returns a copy of the screen state whose display state is EmptyState, with the items and all
 * other fields unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

internal object SetMimezoErrorState :
    (CampaignMimezoViewModel.State) -> CampaignMimezoViewModel.State {
    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            displayState = CampaignMimezoViewModel.State.DisplayState.EmptyState
        )
    }
}
