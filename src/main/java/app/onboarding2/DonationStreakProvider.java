/*
 * Builds a new OnboardingAnalyticsTracker on each get(), fetching one EventSink from each of three
 * providers at that moment.
 */
package app.onboarding2;

import analytics4.EventSink;
import app.core.di.OnboardingComponent;
import app.di10.DependencyProvider;
import javax.inject.Provider;

public final class DonationStreakProvider implements DependencyProvider {
    public final Provider<EventSink> cleverTapAnalyticsProvider;
    public final Provider<EventSink> firebaseAnalyticsProvider;
    public final Provider<EventSink> appsFlyerAnalyticsProvider;

    public DonationStreakProvider(OnboardingComponent.SessionProvider sessionProvider, OnboardingComponent.ProfileProvider profileProvider, OnboardingComponent.AuthProvider authProvider) {
        this.cleverTapAnalyticsProvider = sessionProvider;
        this.firebaseAnalyticsProvider = profileProvider;
        this.appsFlyerAnalyticsProvider = authProvider;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // The sinks reach the tracker in constructor order: session provider first, then profile,
        // then auth. Reordering fields or parameters changes which sink fills which slot.
        return new OnboardingAnalyticsTracker(this.cleverTapAnalyticsProvider.get(), this.firebaseAnalyticsProvider.get(), this.appsFlyerAnalyticsProvider.get());
    }
}
