/*
 * Returns a copy of the screen state whose display state is LoadingState, leaving the displayed
 * items and the count untouched.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

internal object SetMimezoLoadingState :
    (CampaignMimezoViewModel.State) -> CampaignMimezoViewModel.State {
    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            displayState = CampaignMimezoViewModel.State.DisplayState.LoadingState
        )
    }
}
