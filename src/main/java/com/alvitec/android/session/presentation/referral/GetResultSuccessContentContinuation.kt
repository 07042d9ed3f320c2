/*
 * Fetches the success content for a referral code and writes the outcome into the view model
 * state. Data switches to ShowData and stores the campaign project id as text. An empty or error
 * result switches to the error display.
 */
package com.alvitec.android.session.presentation.referral

import app.network.result.ApiState

internal suspend fun ReferralResultSuccessViewModel.getResultSuccessContent(referralCode: String) {
    getReferralSuccessContent.executeCatching(referralCode).also {
        when (it) {
            is ApiState.SuccessState.DataState -> {
                it.data.also { data ->
                    updateState {
                        copy(
                            displayState = ReferralResultSuccessViewModel.State.DisplayState.ShowData,
                            campaignId = data.campaignProjectId.toString(),
                            successContent = data
                        )
                    }
                }
            }
            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState -> {
                // Only displayState changes here, so any campaignId and successContent already in
                // state are kept.
                updateState {
                    copy(displayState = ReferralResultSuccessViewModel.State.DisplayState.Error)
                }
            }

            else -> {}
        }
    }
}
