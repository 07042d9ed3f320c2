/*
 * Reducer that sets whether the sticky donate button is shown, taking the flag from a
 * SetupStickyDonateButton action.
 */
package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetTitleStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // Any other action throws ClassCastException here; only isStickyButtonShown changes.
        result as GetDisplayCampaignDetail.CampaignDetailAction.SetupStickyDonateButton
        return state.copy(
            isStickyButtonShown = result.isShown
        )
    }
}
