/*
 * Drives the referral success screen as an MVI view model. A ViewCreated intent starts a 60-second
 * countdown, and each tick checks the referral status. A final status cancels the countdown and
 * either loads the success content or moves to the error screen. Loaded content fills the state,
 * and the donate and close buttons pass its campaign id on in their effects after tracking an
 * analytics event. The timer is shared with the status-check extension and is cancelled when the
 * view model is cleared.
 */
package com.alvitec.android.session.presentation.referral

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.referral.interactor.GetReferralByCode
import app.referral.interactor.GetReferralSuccessContent
import app.referral2.ReferralResultSuccess
import kotlinx.coroutines.launch
import mvi.MviViewModel
import session.analytics.TrackReferralInteractionUseCase

class ReferralResultSuccessViewModel(
    internal val checkReferralResultStatus: GetReferralByCode,
    internal val getReferralSuccessContent: GetReferralSuccessContent,
    internal val trackReferralInteraction: TrackReferralInteractionUseCase
) : MviViewModel<ReferralResultSuccessViewModel.Intent,
        ReferralResultSuccessViewModel.State,
        ReferralResultSuccessViewModel.SideEffect>(State()) {

    /**
     * displayState starts at Loading, and only the content fetch moves it to ShowData or Error.
     * campaignId stays empty until content loads, so a button tapped earlier passes an empty id.
     */
    data class State(
        val displayState: DisplayState = DisplayState.Loading,
        val errorMessage: String = "",
        val campaignId: String = "",
        val successContent: ReferralResultSuccess? = null
    ) {
        sealed class DisplayState {
            data object Loading : DisplayState()
            data object Error : DisplayState()
            data object ShowData: DisplayState()
        }
    }

    sealed class Intent {
        data class ViewCreated(val referralCode: String): Intent()
        data object OnButtonDonationClicked: Intent()
        data object OnButtonCloseClicked: Intent()
        data class OnButtonTryAgainClicked(val referralCode: String): Intent()
    }

    sealed class SideEffect {
        data object GoToReferralError: SideEffect()
        data class ShowDonateLaterDialog(val campaignId: String): SideEffect()
        data class GoToCampaignDetail(val campaignId: String): SideEffect()
    }

    /**
     * Internal so the status-check extension can cancel it; null until the first ViewCreated.
     */
    internal var countDownTimer: CountDownTimer? = null

    companion object {}

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Cancels any earlier countdown and starts a fresh 60-second one that checks the result status
     * every second; running out sends the error effect.
     */
    private fun referralTimerCoroutine(referralCode: String) {
        countDownTimer?.cancel()
        // With 60000 ms and a 1000 ms interval there are about 60 ticks before onFinish sends the
        // error effect. Each tick launches its own check without waiting for the previous one, so
        // checks can overlap.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onFinish() {
                sendEffect(SideEffect.GoToReferralError)
            }

            override fun onTick(millisUntilFinished: Long) {
                viewModelScope.launch { checkResultStatus(referralCode) }
            }
        }
        countDownTimer?.start()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                viewModelScope.launch {
                    val referralCode = intent.referralCode
                    referralTimerCoroutine(referralCode)
                }
            }
            Intent.OnButtonDonationClicked -> {
                TrackReferralInteractionUseCase.Event.ResultStatus(
                    TrackReferralInteractionUseCase.Status.SUCCESS
                ).also(trackReferralInteraction::track)
                // Read from state at click time, so it is whatever the last successful content
                // fetch stored.
                val campaignId = state.campaignId
                sendEffect(SideEffect.GoToCampaignDetail(campaignId))
            }
            Intent.OnButtonCloseClicked -> {
                TrackReferralInteractionUseCase.Event.ReferralFailed()
                    .also(trackReferralInteraction::track)
                val campaignId = state.campaignId
                sendEffect(SideEffect.ShowDonateLaterDialog(campaignId))
            }
            is Intent.OnButtonTryAgainClicked -> {
                // Retries only the content fetch; it does not restart the countdown or check the
                // status again.
                viewModelScope.launch {
                    val referralCode = intent.referralCode
                    getResultSuccessContent(referralCode)
                }
            }
            else -> {}
        }
    }
}
