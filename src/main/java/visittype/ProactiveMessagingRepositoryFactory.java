/*
 * Supplies a new ProactiveMessagingRepository on each get call from five injected providers: an
 * ApiClient, a ProactiveMessagingStorage, a ProactiveCache, a ProactiveMessagingMapper and a
 * CoroutineScope.
 */
package visittype;

import api.ApiClient;

import cache.ProactiveCache;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

public final class ProactiveMessagingRepositoryFactory implements Factory {
    public final javax.inject.Provider<CoroutineScope> apiProvider;

    public final javax.inject.Provider<ProactiveCache> cacheProvider;

    public final javax.inject.Provider<ApiClient> clientProvider;

    public final javax.inject.Provider<ProactiveMessagingMapper> mapperProvider;

    public final javax.inject.Provider<ProactiveMessagingStorage> storageProvider;

    /**
     * Constructor order is client, storage, cache, scope and then mapper, while the repository
     * constructor below takes the mapper before the scope; keep both orders in mind when changing
     * either.
     */
    public ProactiveMessagingRepositoryFactory(javax.inject.Provider clientProvider, javax.inject.Provider storageProvider, javax.inject.Provider cacheProvider, javax.inject.Provider apiProvider, Factory mapperProvider) {
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per get call, in the order the repository constructor takes
        // them.
        ApiClient apiClient = clientProvider.get();
        ProactiveMessagingStorage storage = storageProvider.get();
        ProactiveCache cache = cacheProvider.get();
        ProactiveMessagingMapper mapper = mapperProvider.get();
        CoroutineScope componentScope = apiProvider.get();
        return new ProactiveMessagingRepository(apiClient, storage, cache, mapper, componentScope);
    }
}
