/*
 * Reducer that copies the detail state with its sheet content set to Hidden; it keeps no state, so
 * the shared instance can be reused.
 */
package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel.CampaignDetailState
import unnamed.SheetContent

class HideSheetReducer : (CampaignDetailState) -> CampaignDetailState {
    companion object {
        val instance = HideSheetReducer()
    }

    override fun invoke(it: CampaignDetailState) = it.copy(
        sheetContent = SheetContent.Hidden,
    )
}
