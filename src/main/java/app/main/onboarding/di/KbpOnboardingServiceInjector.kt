package app.main.onboarding.di

/**
 * Keeps the KBP onboarding service's component, which the feature sets when it starts, for the
 * application graph.
 */
object KbpOnboardingServiceInjector {
    lateinit var kbpOnboardingServiceComponent: Any
}
