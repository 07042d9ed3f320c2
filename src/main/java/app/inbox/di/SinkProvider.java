package app.inbox.di;

import analytics4.EventSink;

import app.di10.DependencyProvider;

import javax.inject.Provider;

import session.analytics.TrackSessionNonFatalEvent;

/**
 * Builds a tracker on the analytics sink it is given, anew on each get(). Variant 3 is the
 * non-fatal session issue tracker.
 */
public final class SinkProvider implements DependencyProvider {
    public final Provider<EventSink> sinkProvider;
    public final int variant;

    public SinkProvider(Provider sinkProvider, int variant) {
        this.sinkProvider = sinkProvider;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        if (variant == 3) {
            return new TrackSessionNonFatalEvent(sinkProvider.get());
        }
        throw new AssertionError(variant);
    }
}
