/*
 * Supplies GetQuranMainDisplayItems instances for dependency injection. The constructor takes
 * registry provider types and a ProviderFactory and stores them in five typed javax Provider
 * fields. Each get call pulls one value from every field and hands the five values to the use case
 * constructor. Apart from those fields the class keeps no state, so repeated calls are
 * independent.
 */
package app.islamic.quran;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.common.resource.StringResources;

import app.feature.registry.FeatureProviderRegistry;

import app.islamic.header.HeaderContentProvider;

import app.quran.repository.QuranRepository;

public final class QuranMainUseCaseFactory implements dagger.internal.Provider {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<GetLastReadStatus> getLastReadStatusProvider;
    public final Provider<QuranRepository> quranRepositoryProvider;
    public final Provider<HeaderContentProvider> headerContentProvider;

    /**
     * Each concrete provider type is stored in a Provider field, so each must implement Provider for its
     * matching type.
     */
    public QuranMainUseCaseFactory(FeatureProviderRegistry.AuthProvider headerContentProvider, ProviderFactory getLastReadStatusProvider, FeatureProviderRegistry.ConfigProvider dispatcherProvider, FeatureProviderRegistry.ProfileProvider quranRepositoryProvider, FeatureProviderRegistry.ExchangeRateProvider stringResourcesProvider) {
        // Each argument is stored by its parameter name, so the registry type of an argument does
        // not say which dependency it supplies. For example, the ExchangeRateProvider argument
        // feeds stringResourcesProvider.
        this.headerContentProvider = headerContentProvider;
        this.getLastReadStatusProvider = (Provider) getLastReadStatusProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.quranRepositoryProvider = quranRepositoryProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public final Object get() {
        // A new GetQuranMainDisplayItems is built per call. The order is HeaderContentProvider,
        // GetLastReadStatus, CoroutineDispatcher, QuranRepository, StringResources.
        return new GetQuranMainDisplayItems(this.headerContentProvider.get(), this.getLastReadStatusProvider.get(), this.dispatcherProvider.get(), this.quranRepositoryProvider.get(), this.stringResourcesProvider.get());
    }
}
