package analytics4;

import app.analytics3.UpdateLastActiveTime;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EventTrackerFactory implements Analytics.AnalyticsTracker {
    public final Provider<UpdateLastActiveTime> clearUtm;

    public EventTrackerFactory(Provider<UpdateLastActiveTime> clearUtm) {
        this.clearUtm = clearUtm;
    }

    @Override
    public final AnalyticsLifecycleListener create(CoroutineScope coroutineScopeProvider) {
        // The use case is looked up on every call, through the provider the injector wrapped.
        return new AnalyticsLifecycleListener(this.clearUtm.get(), coroutineScopeProvider);
    }
}
