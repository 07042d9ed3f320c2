package tracking;

import analytics4.EventSink;
import app.tracking.EcommerceEventTracker;
import javax.inject.Provider;

/**
 * Builds the e-commerce (Firebase) tracker over the sink that provider hands out, anew on every
 * get(). kind is kept for the callers' form; no other kind is built.
 */
public final class AnalyticsTrackerFactory implements dagger.internal.Provider {
    public final Provider provider;
    public final int kind;

    public AnalyticsTrackerFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new EcommerceEventTracker((EventSink) provider.get());
    }
}
