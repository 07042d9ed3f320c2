/*
 * Reducer that copies the action's payment state into CampaignDetailState.state and leaves every
 * other field unchanged. The constructor accepts any CampaignDetailAction, but invoke casts it to
 * UpdateCompletePayment, so only that subtype may be passed.
 */
package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel.CampaignDetailState
import norvira.GetDisplayCampaignDetail

class CampaignStateUpdate(
    private val action: GetDisplayCampaignDetail.CampaignDetailAction,
) : (CampaignDetailState) -> CampaignDetailState {

    override fun invoke(state: CampaignDetailState): CampaignDetailState {
        val update = action as GetDisplayCampaignDetail.CampaignDetailAction.UpdateCompletePayment
        return state.copy(state = update.state)
    }
}
