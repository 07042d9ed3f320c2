/*
 * Toggles the current campaign's loved flag on the server and reports the outcome through a
 * snackbar effect. The request asks for the opposite of the flag held in state. Only a data result
 * flips the local flag; empty and error results leave it unchanged and show a message instead.
 */
package com.alvitec.android.home.feature.news

import analytics5.NewsTracker
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.home.R
import campaign.interactor.LoveCampaignUseCase
import app.network.result.ApiState

internal suspend fun NewsDetailViewModel.onLoveClick() {

    newsTracker(NewsTracker.Event.NewsLoveClick)

    val currentState = state
    // For example, a campaign shown as loved (true) sends false, so the click unloves it.
    val isLovedNow = !currentState.isCampaignLoved

    val result = loveCampaign.build(
        LoveCampaignUseCase.LoveCampaignParams(currentState.campaignId, isLovedNow),
    )

    if (result is ApiState.SuccessState.DataState) {
        updateState { copy(isCampaignLoved = isLovedNow) }

        // Reads the state again, after the update above
        val snackMessage = when (state.isCampaignLoved) {
            true -> resourceProvider.getString(R.string.news_detail_campaign_lovelisted)
            false -> resourceProvider.getString(R.string.news_detail_campaign_unlovelisted)
        }

        sendEffect(NewsDetailViewModel.Effect.ShowSnackBar(snackMessage))
    } else if (result is ApiState.SuccessState.EmptyState) {
        sendEffect(
            NewsDetailViewModel.Effect.ShowSnackBar(
                resourceProvider.getString(CommonR.string.default_empty_response_message)
            )
        )
    } else if (result is ApiState.ErrorState) {
        sendEffect(NewsDetailViewModel.Effect.ShowSnackBar(result.errorMessage))
    }
}
