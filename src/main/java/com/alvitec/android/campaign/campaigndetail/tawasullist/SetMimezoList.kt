/*
 * Holds a list and returns a copy of the screen state whose displayItems is exactly that list,
 * other fields unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

internal class SetMimezoList(
    val items: List<CampaignMimezoViewModel.DisplayItem>
) : (CampaignMimezoViewModel.State) -> CampaignMimezoViewModel.State {
    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            displayItems = items
        )
    }
}
