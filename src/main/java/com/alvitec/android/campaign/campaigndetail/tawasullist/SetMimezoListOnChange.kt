/*
 * Holds a list and returns a copy of the screen state with displayItems replaced by it; the
 * dismiss handler applies it.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

internal class SetMimezoListOnChange(
    val items: List<CampaignMimezoViewModel.DisplayItem>
) : (CampaignMimezoViewModel.State) -> CampaignMimezoViewModel.State {
    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            displayItems = items
        )
    }
}
