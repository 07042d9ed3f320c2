/*
 * Reducer that copies the detail state with the EvsaZa schedule and button state taken from the
 * given UpdatePofEvsaZaStatus and every other field kept. Because it carries that status, each
 * update needs its own instance.
 */
package com.alvitec.android.campaign.campaigndetail.main

import welsator.CampaignUpdate.UpdatePofEvsaZaStatus
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel.CampaignDetailState

class UpdateEvsaZaStatusReducer(val status: UpdatePofEvsaZaStatus) : (CampaignDetailState) -> CampaignDetailState {
    override fun invoke(it: CampaignDetailState) = it.copy(
        evsaZaSchedule = status.evsaZaSchedule,
        buttonState = status.buttonState
    )
}
