package com.alvitec.android.home.feature.news

import campaign.interactor.GetCampaignFlag
import app.network.result.ApiState

internal suspend fun NewsDetailViewModel.onFetchLovedStatus(
    campaignId: String,
) {
    val result = isCampaignLoved.execute(GetCampaignFlag.CampaignIdParams(campaignId))
    if (result is ApiState.Success.Data) {
        setState { copy(isCampaignLoved = result.data) }
    } else if (result is ApiState.Success.Empty || result is ApiState.Error) {
        // Empty and error results show the campaign as not loved instead of keeping the previous
        // value.
        setState { copy(isCampaignLoved = false) }
    }
}
