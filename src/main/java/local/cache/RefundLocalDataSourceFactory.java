/*
 * Supplies one of two objects from four injected providers, chosen by switchId. Each get call asks
 * every provider once and builds a new instance, so nothing is cached here.
 */
package local.cache;

import android.content.SharedPreferences;

import analytics4.EventSink;
import app.cache.dao.CacheBankDao;
import app.clock2.TimeProvider;
import app.di10.DependencyProvider;
import app.home.usecase.IslamicCornerCardBuilder;
import app.islamic.header.HeaderContentProvider;
import app.quran.repository.PrayLocationRepository;
import javax.inject.Provider;
import islamic.domain.display.PrayTimeRequest;

public final class RefundLocalDataSourceFactory implements DependencyProvider {
    public final Provider apiProvider;
    public final Provider bankProvider;
    public final Provider preferencesProvider;
    public final Provider analyticsProvider;
    public final int switchId;

    public RefundLocalDataSourceFactory(int switchId, Provider bankProvider, Provider preferencesProvider, DependencyProvider analyticsProvider, DependencyProvider apiProvider) {
        this.switchId = switchId;
        this.analyticsProvider = analyticsProvider;
        this.apiProvider = apiProvider;
        this.bankProvider = bankProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Case 0 builds BankCacheRepositoryImpl, and any other switchId builds
        // IslamicCornerCardBuilder. Each provider's value is cast to the type at its argument
        // position, so the order in which providers are passed to the constructor decides what
        // each one supplies. A value of another type fails with ClassCastException when get runs.
        switch (this.switchId) {
            case 0:
                return new BankCacheRepositoryImpl((CacheBankDao) this.analyticsProvider.get(), (TimeProvider) this.apiProvider.get(), (SharedPreferences) this.bankProvider.get(), (EventSink) this.preferencesProvider.get());
            default:
                return new IslamicCornerCardBuilder((TimeProvider) this.analyticsProvider.get(), (PrayLocationRepository) this.apiProvider.get(), (PrayTimeRequest) this.bankProvider.get(), (HeaderContentProvider) this.preferencesProvider.get());
        }
    }
}
