/*
 * Checks the referral result status once for the success screen. Status 1 records the success view
 * and loads the content in a new coroutine; status 2 sends the error effect. Both stop the
 * countdown.
 */
package com.alvitec.android.session.presentation.referral

import androidx.lifecycle.viewModelScope
import app.referral2.ReferralResultStatus
import kotlinx.coroutines.launch
import session.analytics.TrackReferralInteractionUseCase

internal suspend fun ReferralResultSuccessViewModel.checkResultStatus(referralCode: String) {
    // 1 loads the success content, 2 leads to the error screen; other statuses keep waiting
    when((checkReferralResultStatus.execute(referralCode) as ReferralResultStatus).ordinal) {
        1 -> {
            // Cancelling first stops later ticks from polling again or firing the timeout error
            // after a final status.
            countDownTimer?.cancel()
            TrackReferralInteractionUseCase.Event.ViewResultSuccess(referralCode)
                .also(trackReferralInteraction::track)

            viewModelScope.launch {
                getResultSuccessContent(referralCode)
            }
        }
        2 -> {
            countDownTimer?.cancel()
            sendEffect(ReferralResultSuccessViewModel.SideEffect.GoToReferralError)
        }
        else -> {}
    }
}
