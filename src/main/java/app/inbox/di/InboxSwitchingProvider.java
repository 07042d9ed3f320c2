package app.inbox.di;

import analytics4.EventSink;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import session.analytics.LockedAccountAnalytics;

/**
 * Builds a tracker on the analytics sink it is given, anew on each get(). Variant 5 is the
 * locked-account tracker.
 */
public final class InboxSwitchingProvider implements DependencyProvider {
    public final Provider<EventSink> sinkProvider;
    public final int variant;

    public InboxSwitchingProvider(Provider sinkProvider, int variant) {
        this.sinkProvider = sinkProvider;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        if (variant == 5) {
            return new LockedAccountAnalytics(sinkProvider.get());
        }
        throw new AssertionError(variant);
    }
}
