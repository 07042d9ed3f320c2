/*
 * get() asks the three providers once each, left to right, and passes the results by position. All
 * three arguments are EventSink, so their roles rest on field order alone, and no instance is kept
 * between calls.
 */
package tracking;

import analytics4.EventSink;
import app.tracking.CampaignAnalyticsTracker;
import javax.inject.Provider;

/** Builds the campaigner page's tracker over the CleverTap, Firebase and crash sinks. */
public final class ZenlavioTrackerFactory implements dagger.internal.Provider {
    /**
     * All three are cast to the same type, so swapping two of them would still compile.
     */
    public final Provider cleverTapProvider;
    public final Provider firebaseProvider;
    public final Provider crashProvider;

    public ZenlavioTrackerFactory(Provider cleverTapProvider, Provider firebaseProvider, Provider crashProvider) {
        this.cleverTapProvider = cleverTapProvider;
        this.firebaseProvider = firebaseProvider;
        this.crashProvider = crashProvider;
    }

    @Override
    public Object get() {
        return new CampaignAnalyticsTracker(
                (EventSink) cleverTapProvider.get(), (EventSink) firebaseProvider.get(), (EventSink) crashProvider.get());
    }
}
