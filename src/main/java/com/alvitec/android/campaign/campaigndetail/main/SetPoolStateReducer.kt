/*
 * Reducer that applies a SetupCampaignDisplayItems action, copying its banner, text and content
 * visibility into the state and setting errorState to BannerResult in the same copy.
 */
package com.alvitec.android.campaign.campaigndetail.main

import norvira.GetDisplayCampaignDetail

class SetPoolStateReducer(private val result: GetDisplayCampaignDetail.CampaignDetailAction) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(state: CampaignDetailViewModel.CampaignDetailState): CampaignDetailViewModel.CampaignDetailState {
        // Any other action throws ClassCastException when invoked.
        result as GetDisplayCampaignDetail.CampaignDetailAction.SetupCampaignDisplayItems
        return state.copy(
            errorState = CampaignDetailViewModel.ErrorState.BannerResult,
            banner = result.banner,
            text = result.text,
            isShowContent = result.isShowContent
        )
    }
}
