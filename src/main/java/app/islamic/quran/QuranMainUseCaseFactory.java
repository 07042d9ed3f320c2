package app.islamic.quran;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.common.resource.StringResources;

import app.feature.registry.FeatureProviderRegistry;

import app.islamic.header.HeaderContentProvider;

import app.quran.repository.QuranRepository;

public final class QuranMainUseCaseFactory implements dagger.internal.Provider {
    public final Provider<CoroutineDispatcher> configProvider;
    public final Provider<StringResources> dispatcher;
    public final Provider<GetLastReadStatus> mapperProvider;
    public final Provider<QuranRepository> remoteProvider;
    public final Provider<HeaderContentProvider> repositoryProvider;

    /**
     * Each concrete provider type is stored in a Provider field, so each must implement Provider for its
     * matching type.
     */
    public QuranMainUseCaseFactory(FeatureProviderRegistry.AuthProvider repositoryProvider, ProviderFactory mapperProvider, FeatureProviderRegistry.ConfigProvider configProvider, FeatureProviderRegistry.ProfileProvider remoteProvider, FeatureProviderRegistry.ExchangeRateProvider dispatcher) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = (Provider) mapperProvider;
        this.configProvider = configProvider;
        this.remoteProvider = remoteProvider;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // A new GetQuranMainDisplayItems is built per call. The order is HeaderContentProvider,
        // GetLastReadStatus, CoroutineDispatcher, QuranRepository, StringResources, which matches the
        // types and not the field names.
        return new GetQuranMainDisplayItems(this.repositoryProvider.get(), this.mapperProvider.get(), this.configProvider.get(), this.remoteProvider.get(), this.dispatcher.get());
    }
}
