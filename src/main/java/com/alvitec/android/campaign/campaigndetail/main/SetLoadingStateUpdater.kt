/*
 * A state updater that writes the isCampaignLoved flag of an UpdateCampaignLovedStatus event into
 * loadingState. Any other event type fails the cast with a ClassCastException when invoked.
 */
package com.alvitec.android.campaign.campaigndetail.main

import norvira.CampaignAction

internal class SetLoadingStateUpdater(
    private val event: CampaignAction.Effect
) : (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(
        prev: CampaignDetailViewModel.CampaignDetailState
    ): CampaignDetailViewModel.CampaignDetailState = prev.copy(
        loadingState = (event as CampaignAction.Effect.UpdateCampaignLovedStatus).isCampaignLoved
    )
}
