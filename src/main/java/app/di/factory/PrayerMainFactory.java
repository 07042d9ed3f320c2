/*
 * Dagger factory that builds a new PrayerTimeViewModel on every get call. It pulls one value from
 * each of four providers: time, prayer schedule display, page tracker and location source. Only
 * the providers are stored, so each get asks them afresh. Whether that yields shared or new
 * dependencies is up to how each provider is scoped.
 */
package app.di.factory;

import app.analytics4.PrayerTimesPageTracker;
import app.clock2.TimeProvider;
import app.location.LocationSource;
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel;
import dagger.internal.Factory;
import islamic.prayer.GetPrayTimeScheduleDisplay;
import javax.inject.Provider;

public final class PrayerMainFactory implements Factory {
    public final Provider<TimeProvider> timeProvider;
    public final Provider<GetPrayTimeScheduleDisplay> getPrayTimeScheduleDisplayProvider;
    public final Provider<PrayerTimesPageTracker> prayerTimesPageTrackerProvider;
    public final Provider<LocationSource> locationSourceProvider;

    /**
     * The untyped Provider arguments are stored into typed fields without a check, so they must
     * arrive in field order. A provider of the wrong type shows up only as a ClassCastException
     * inside get.
     */
    public PrayerMainFactory(Provider timeProvider, Provider getPrayTimeScheduleDisplayProvider, Provider prayerTimesPageTrackerProvider, Provider locationSourceProvider) {
        this.timeProvider = timeProvider;
        this.getPrayTimeScheduleDisplayProvider = getPrayTimeScheduleDisplayProvider;
        this.prayerTimesPageTrackerProvider = prayerTimesPageTrackerProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Argument order follows the view model constructor: time, schedule display, tracker, then
        // location.
        return new PrayerTimeViewModel(this.timeProvider.get(), this.getPrayTimeScheduleDisplayProvider.get(), this.prayerTimesPageTrackerProvider.get(), this.locationSourceProvider.get());
    }
}
