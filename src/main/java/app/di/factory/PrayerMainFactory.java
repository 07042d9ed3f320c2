package app.di.factory;

import app.analytics4.PrayerTimesPageTracker;
import app.clock2.TimeProvider;
import app.location.LocationSource;
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel;
import dagger.internal.Factory;
import islamic.prayer.GetPrayTimeScheduleDisplay;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PrayerTimeViewModel on every get(). Nothing is cached here.
 */
public final class PrayerMainFactory implements Factory {
    public final Provider<TimeProvider> firstProvider;
    public final Provider<GetPrayTimeScheduleDisplay> secondProvider;
    public final Provider<PrayerTimesPageTracker> thirdProvider;
    public final Provider<LocationSource> fourthProvider;

    public PrayerMainFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Providers are queried in constructor order: time, schedule display, tracker, location.
        // Whether each provider returns a fresh or reused instance is up to that provider.
        return new PrayerTimeViewModel((TimeProvider) this.firstProvider.get(), (GetPrayTimeScheduleDisplay) this.secondProvider.get(), (PrayerTimesPageTracker) this.thirdProvider.get(), (LocationSource) this.fourthProvider.get());
    }
}
