/*
 * Each get() asks the three sink providers once, in the order CleverTap, Firebase, AppsFlyer, and
 * hands them to the tracker in those same positions; kind is stored, but get() never reads it.
 */
package tracking;

import analytics4.EventSink;
import app.tracking.OnboardingTracker;
import javax.inject.Provider;

/** Builds the landing page's tracker over the CleverTap, Firebase and AppsFlyer sinks. */
public final class OnboardingTrackerFactory implements dagger.internal.Provider {
    public final int kind;
    public final Provider cleverTapProvider;
    public final Provider firebaseProvider;
    public final Provider appsFlyerProvider;

    /**
     * kind comes first here but last in AnalyticsTrackerFactory, so positional callers must keep
     * it ahead of the providers.
     */
    public OnboardingTrackerFactory(int kind, Provider cleverTapProvider, Provider firebaseProvider, Provider appsFlyerProvider) {
        this.kind = kind;
        this.cleverTapProvider = cleverTapProvider;
        this.firebaseProvider = firebaseProvider;
        this.appsFlyerProvider = appsFlyerProvider;
    }

    @Override
    public Object get() {
        return new OnboardingTracker(
                (EventSink) cleverTapProvider.get(), (EventSink) firebaseProvider.get(), (EventSink) appsFlyerProvider.get());
    }
}
