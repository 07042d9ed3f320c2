package tracking;

import analytics4.EventSink;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import session.tracking.LoginEvent;

/**
 * Builds a new LoginEvent on each get() over the sink of the first provider; the second provider is
 * taken but not read. id is the binding id that AppComponent passes.
 */
public final class TrackingDependency implements DependencyProvider {
    public final Provider sinkProvider;

    public final Provider secondarySinkProvider;

    public final int id;

    public TrackingDependency(Provider sinkProvider, Provider secondarySinkProvider, int id) {
        this.sinkProvider = sinkProvider;
        this.secondarySinkProvider = secondarySinkProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new LoginEvent((EventSink) sinkProvider.get());
    }
}
