/*
 * Records onboarding fundraising choices to three EventSinks. Every action logs galangdana_end to
 * firebaseAnalytics and af_galangdana_end to appsFlyerAnalytics. Only the two button clicks also
 * log a named event to cleverTapAnalytics, tagged with screen_name onboarding_screen, so a
 * dismissal reaches just two sinks.
 */
package app.tracking

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class OnboardingTracker(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
    private val appsFlyerAnalytics: EventSink
) : SuspendInvoker<OnboardingTracker.OnboardingAction, Unit>() {

    sealed class OnboardingAction {
        object OpenWebFundraise : OnboardingAction()
        object AskAboutFundraise : OnboardingAction()
        object FundraiseDismissed : OnboardingAction()
    }

    override suspend fun execute(input: OnboardingAction?) {
        // A null action throws IllegalArgumentException with this message, and nothing is logged.
        requireNotNull(input) { "Tracking params required" }
        when (input) {
            // The click event is logged first, so if that call throws, the two shared end events
            // for this action are not sent.
            OnboardingAction.OpenWebFundraise -> {
                cleverTapAnalytics.logEvent(
                    "Open web fundraise clicked",
                    mapOf("screen_name" to "onboarding_screen")
                )
                firebaseAnalytics.logSimpleEvent("galangdana_end")
                appsFlyerAnalytics.logSimpleEvent("af_galangdana_end")
            }
            OnboardingAction.AskAboutFundraise -> {
                cleverTapAnalytics.logEvent(
                    "Ask about fundraise clicked",
                    mapOf("screen_name" to "onboarding_screen")
                )
                firebaseAnalytics.logSimpleEvent("galangdana_end")
                appsFlyerAnalytics.logSimpleEvent("af_galangdana_end")
            }
            // A dismissal sends no click event, only the shared end events.
            OnboardingAction.FundraiseDismissed -> {
                firebaseAnalytics.logSimpleEvent("galangdana_end")
                appsFlyerAnalytics.logSimpleEvent("af_galangdana_end")
            }
        }
    }

}
