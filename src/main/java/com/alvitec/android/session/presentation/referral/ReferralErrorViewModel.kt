/*
 * Handles the referral error screen. It records that the error was shown, and when the user asks
 * to go back, it gates the home navigation on an eligibility check. The state is empty, so all
 * output is analytics calls and the single GoToHome effect. Going home needs a suspending call, so
 * that branch launches a viewModelScope coroutine after tracking.
 */
package com.alvitec.android.session.presentation.referral

import session.analytics.TrackReferralInteractionUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mvi.MviViewModel
import personalization.domain.CheckZakatEligibility

class ReferralErrorViewModel(
    private val getPersonalizationState: CheckZakatEligibility,
    private val trackReferralInteraction: TrackReferralInteractionUseCase,
) : MviViewModel<ReferralErrorViewModel.ReferralErrorIntent, ReferralErrorViewModel.ReferralErrorState, ReferralErrorViewModel.ReferralErrorSideEffect>(
    ReferralErrorState()
) {
    sealed class ReferralErrorIntent {
        data object BackToHomeClicked : ReferralErrorIntent()
        /**
         * The reason is passed to analytics unchanged and does not affect navigation.
         */
        data class TrackErrorViewed(val reason: TrackReferralInteractionUseCase.Reason) :
            ReferralErrorIntent()
    }

    class ReferralErrorState()

    sealed class ReferralErrorSideEffect {
        data object GoToHome : ReferralErrorSideEffect()
    }

    override fun handleIntent(intent: ReferralErrorIntent) {
        when (intent) {
            is ReferralErrorIntent.TrackErrorViewed -> {
                trackReferralInteraction.track(
                    TrackReferralInteractionUseCase.Event.ReferralErrorViewed(
                        intent.reason
                    )
                )
            }

            is ReferralErrorIntent.BackToHomeClicked -> {
                val status = TrackReferralInteractionUseCase.Status.FAILED
                // The event is tracked at once, before the eligibility result is known.
                trackReferralInteraction.track(TrackReferralInteractionUseCase.Event.BackToHomeFailed())
                viewModelScope.launch {
                    // This is the same gate as the donate-later screen: only Eligible or
                    // Ineligible emit GoToHome, and other results leave the screen with no effect.
                    when (getPersonalizationState.executeSuspend(null)) {
                        CheckZakatEligibility.EligibilityResult.Eligible,
                        CheckZakatEligibility.EligibilityResult.Ineligible -> {
                            sendEffect(effect = ReferralErrorSideEffect.GoToHome)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
