/*
 * Turns the two buttons of the referral "donate later" screen into analytics events and one-shot
 * navigation effects. The state holds no data, so the screen reacts only to side effects sent from
 * handleIntent. The donate-later path records its event first, then runs the eligibility check in
 * a viewModelScope coroutine and goes home only for the Eligible or Ineligible results. The
 * donate-now path records its event and sends the campaign-detail effect at once, with no
 * coroutine.
 */
package com.alvitec.android.session.presentation.referral

import session.analytics.TrackReferralInteractionUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mvi.MviViewModel
import personalization.domain.CheckZakatEligibility

class ReferralDonateLaterViewModel(
    private val getPersonalizationState: CheckZakatEligibility,
    private val trackReferralInteraction: TrackReferralInteractionUseCase,
) : MviViewModel<ReferralDonateLaterViewModel.ReferralDonateLaterIntent, ReferralDonateLaterViewModel.ReferralDonateLaterState, ReferralDonateLaterViewModel.ReferralDonateLaterSideEffect>(
    ReferralDonateLaterState()
) {
    sealed class ReferralDonateLaterIntent {
        data object OnButtonDonateLaterClicked : ReferralDonateLaterIntent()
        data object OnButtonDonateNowCLicked : ReferralDonateLaterIntent()
    }

    /**
     * The state has no fields, so observers of it get nothing to render and every reaction comes
     * through side effects.
     */
    class ReferralDonateLaterState()

    sealed class ReferralDonateLaterSideEffect {
        data object GoToHome : ReferralDonateLaterSideEffect()
        data object GoToCampaignDetail : ReferralDonateLaterSideEffect()
    }

    override fun handleIntent(intent: ReferralDonateLaterIntent) {
        when (intent) {
            // The event is tracked before the coroutine starts, so it is recorded even if the
            // eligibility check never returns or the scope is cancelled.
            ReferralDonateLaterIntent.OnButtonDonateLaterClicked -> {
                val status = TrackReferralInteractionUseCase.Status.FAILED
                trackReferralInteraction.track(TrackReferralInteractionUseCase.Event.DonateLaterFailed())
                viewModelScope.launch {
                    // The check is given null. Only Eligible or Ineligible send GoToHome, and any
                    // other result leaves the user on this screen with no effect.
                    when (getPersonalizationState.executeSuspend(null)) {
                        CheckZakatEligibility.EligibilityResult.Eligible,
                        CheckZakatEligibility.EligibilityResult.Ineligible -> {
                            sendEffect(effect = ReferralDonateLaterSideEffect.GoToHome)
                        }
                        else -> {}
                    }
                }
            }

            // This path does not suspend, so the tracking call and the campaign-detail effect both
            // happen within this handleIntent call.
            ReferralDonateLaterIntent.OnButtonDonateNowCLicked -> {
                val status = TrackReferralInteractionUseCase.Status.DIALOG_SUCCESS
                trackReferralInteraction.track(TrackReferralInteractionUseCase.Event.DonateNowClicked(status))
                sendEffect(effect = ReferralDonateLaterSideEffect.GoToCampaignDetail)
            }
        }
    }
}
