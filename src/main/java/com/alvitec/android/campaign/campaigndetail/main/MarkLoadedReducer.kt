/*
 * Reducer that copies the detail state with isLoaded set to true and every other field unchanged;
 * the single shared instance serves all callers.
 */
package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel.CampaignDetailState

class MarkLoadedReducer : (CampaignDetailState) -> CampaignDetailState {
    companion object {
        val instance = MarkLoadedReducer()
    }

    override fun invoke(it: CampaignDetailState) = it.copy(
        isLoaded = true,
    )
}
