package app.onboarding2;

import analytics4.EventSink;
import app.core.di.OnboardingComponent;
import app.di10.DependencyProvider;
import javax.inject.Provider;

/**
 * Exposes the three onboarding providers as the session, profile and auth sources of an
 * OnboardingAnalyticsTracker.
 */
public final class DonationStreakProvider implements DependencyProvider {
    public final Provider<EventSink> primary;
    public final Provider<EventSink> secondary;
    public final Provider<EventSink> tertiary;

    public DonationStreakProvider(OnboardingComponent.SessionProvider sessionProvider, OnboardingComponent.ProfileProvider profileProvider, OnboardingComponent.AuthProvider authProvider) {
        this.primary = sessionProvider;
        this.secondary = profileProvider;
        this.tertiary = authProvider;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Builds a new tracker on every call, drawing a fresh value from each provider in session,
        // profile, auth order.
        return new OnboardingAnalyticsTracker(this.primary.get(), this.secondary.get(), this.tertiary.get());
    }
}
