/*
 * Turns onboarding screen intents into analytics events and one-off effects on top of
 * MviViewModel. handleIntent is the only entry point: each intent first reports one event through
 * the injected tracker, and then each button intent emits an effect. ActivityOpened only records
 * the screen name and emits nothing. The state class holds no data, so effects are this model's
 * only output.
 */
package com.alvitec.android.onboarding.onboarding

import app.onboarding2.OnboardingAnalyticsTracker
import mvi.MviViewModel

class OnBoardingViewModel(
    private val tracker: OnboardingAnalyticsTracker
) : MviViewModel<OnBoardingViewModel.OnBoardingIntent,
        OnBoardingViewModel.OnBoardingInitialState,
        OnBoardingViewModel.OnBoardingEffect>(
    OnBoardingInitialState()
) {

    override fun handleIntent(intent: OnBoardingIntent) {
        when (intent) {
            OnBoardingIntent.NextClicked -> {
                tracker.trackOnboardingEvent(OnboardingAnalyticsTracker.OnboardingEvent.EnterClicked)
                sendEffect(OnBoardingEffect.Completed)
            }
            // Skipping reports StartFundraiseClicked and then emits Skipped.
            OnBoardingIntent.SkipClicked -> {
                tracker.trackOnboardingEvent(
                    OnboardingAnalyticsTracker.OnboardingEvent.StartFundraiseClicked
                )
                sendEffect(OnBoardingEffect.Skipped)
            }
            is OnBoardingIntent.ActivityOpened -> {
                tracker.trackOnboardingEvent(
                    OnboardingAnalyticsTracker.OnboardingEvent.EnterOnBoarding(
                        intent.activityName
                    )
                )
            }
        }
    }


    /**
     * Empty marker state, passed once to the base constructor.
     */
    class OnBoardingInitialState

    sealed class OnBoardingIntent {
        object SkipClicked : OnBoardingIntent()
        object NextClicked : OnBoardingIntent()
        class ActivityOpened(val activityName: String) : OnBoardingIntent()
    }

    sealed class OnBoardingEffect {
        object Skipped : OnBoardingEffect()
        object Completed : OnBoardingEffect()
    }
}
