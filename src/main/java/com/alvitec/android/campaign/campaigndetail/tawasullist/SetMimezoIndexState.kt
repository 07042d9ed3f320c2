/*
 * Holds a count source and returns a copy of the screen state whose count is that source's
 * duaCount, other fields unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import app.braneza.MimezoCount

internal class SetMimezoIndexState(
    val source: MimezoCount
) : (CampaignMimezoViewModel.State) -> CampaignMimezoViewModel.State {
    override fun invoke(state: CampaignMimezoViewModel.State): CampaignMimezoViewModel.State {
        return state.copy(
            count = source.duaCount
        )
    }
}
