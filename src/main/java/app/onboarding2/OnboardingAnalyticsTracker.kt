/*
 * Sends onboarding interactions to three event sinks, choosing for each event which sinks receive
 * which event names. execute only forwards to trackOnboardingEvent, which can also be called
 * directly outside a coroutine. Every branch first logs a screen event on the first sink through
 * AnalyticsEventLogger with the same screen key and value. Some branches then also send simple or
 * parameterized events to the other sinks.
 */
package app.onboarding2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.tracking.AnalyticsEventLogger

class OnboardingAnalyticsTracker(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
    private val appsFlyerAnalytics: EventSink
) : SuspendInvoker<OnboardingAnalyticsTracker.OnboardingEvent, Unit>() {
    override suspend fun execute(params: OnboardingEvent?) = trackOnboardingEvent(params)

    fun trackOnboardingEvent(params: OnboardingEvent?) {
        // A null event throws IllegalArgumentException with the message "Tracking params required"
        // rather than being skipped.
        val onBoardingTracking = requireNotNull(params) { "Tracking params required" }

        // A new OnboardingEvent subclass needs its own branch here, since each branch carries its
        // own event names and sink selection.
        when (onBoardingTracking) {
            OnboardingEvent.EnterClicked -> {
                AnalyticsEventLogger.logScreenEvent(
                    "screen_name",
                    "onboarding_screen",
                    cleverTapAnalytics,
                    "Enter clicked"
                )

                firebaseAnalytics.logSimpleEvent(
                    "login_start"
                )

                // Enter clicks, like start-fundraise clicks, reach all three sinks, and the third
                // sink gets the second sink's event name prefixed with "af_".
                appsFlyerAnalytics.logSimpleEvent(
                    "af_login_start"
                )
            }
            OnboardingEvent.StartFundraiseClicked -> {
                AnalyticsEventLogger.logScreenEvent(
                    "screen_name",
                    "onboarding_screen",
                    cleverTapAnalytics,
                    "Start fundraise clicked"
                )

                firebaseAnalytics.logSimpleEvent(
                    "galangdana_start"
                )

                appsFlyerAnalytics.logSimpleEvent(
                    "af_galangdana_start"
                )
            }
            // The end of static onboarding is sent to the first sink only.
            OnboardingEvent.EndOfStaticOnboarding -> {
                AnalyticsEventLogger.logScreenEvent(
                    "screen_name",
                    "onboarding_screen",
                    cleverTapAnalytics,
                    "End of static onboarding clicked"
                )
            }
            is OnboardingEvent.EnterOnBoarding -> {
                AnalyticsEventLogger.logScreenEvent(
                    "screen_name",
                    "onboarding_screen",
                    cleverTapAnalytics,
                    "Onboarding"
                )

                firebaseAnalytics.logSimpleEvent(
                    "Onboarding",
                )

                // Reports the entered screen with the caller's activityName as screen_class, after
                // the plain "Onboarding" event. The third sink receives nothing for this event.
                firebaseAnalytics.logEvent(
                    "screen_view",
                    mapOf(
                        "screen_name" to "onboarding_screen",
                        "screen_class" to onBoardingTracking.activityName
                    )
                )
            }
        }
    }

    /**
     * Only EnterOnBoarding carries data; the other three events are singleton objects matched by
     * equality in the when above.
     */
    sealed class OnboardingEvent {
        object EnterClicked: OnboardingEvent()
        object StartFundraiseClicked: OnboardingEvent()
        object EndOfStaticOnboarding: OnboardingEvent()
        data class EnterOnBoarding(val activityName: String): OnboardingEvent()
    }
}
