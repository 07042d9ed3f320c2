/*
 * Loads whether a campaign is loved into the view model state, counting an empty or failed
 * response as not loved.
 */
package com.alvitec.android.home.feature.news

import campaign.interactor.GetCampaignFlag
import app.network.result.ApiState

internal suspend fun NewsDetailViewModel.onFetchLovedStatus(
    campaignId: String,
) {
    val result = isCampaignLoved.execute(GetCampaignFlag.CampaignIdParams(campaignId))
    if (result is ApiState.SuccessState.DataState) {
        updateState { copy(isCampaignLoved = result.data) }
    } else if (result is ApiState.SuccessState.EmptyState || result is ApiState.ErrorState) {
        // Any other result kind leaves the flag as it was.
        updateState { copy(isCampaignLoved = false) }
    }
}
