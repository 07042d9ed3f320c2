/*
 * Acts as a Dagger-style provider that builds a new HomeLocalDataSourceImpl on every get() call.
 * It takes a HomeContentDao, a TimeProvider and SharedPreferences, each pulled from its own
 * Provider at that moment.
 */
package home.local;

import android.content.SharedPreferences;

import app.cache.dao.HomeContentDao;

import app.clock2.TimeProvider;

import app.di10.DependencyProvider;

import home.di.HomeComponent;

import javax.inject.Provider;

public final class HomeTemplateStoreFactory implements DependencyProvider {
    public final Provider<HomeContentDao> clientProvider;

    public final Provider<TimeProvider> authProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    public HomeTemplateStoreFactory(HomeComponent.LocalDataDaoProvider provider, HomeComponent.TimeProviderProvider provider2, HomeComponent.SharedPreferencesProvider provider3) {
        this.clientProvider = provider;
        this.authProvider = provider2;
        this.preferencesProvider = provider3;
    }

    @Override
    public final Object get() {
        // There is no caching here, so each call yields a separate instance unless the caller
        // wraps this factory in a caching provider.
        return new HomeLocalDataSourceImpl(this.clientProvider.get(), this.authProvider.get(), this.preferencesProvider.get());
    }
}
