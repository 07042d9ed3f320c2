/*
 * Returns a copy of the screen state with the displayed list emptied and the display state reset
 * to idle.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

internal object ClearMimezoState :
    (CampaignMimezoViewModel.State) -> CampaignMimezoViewModel.State {
    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            displayItems = emptyList(),
            displayState = CampaignMimezoViewModel.State.DisplayState.IdleState,
        )
    }
}
