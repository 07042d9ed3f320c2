/*
 * Builds a new InboxRepositoryImpl on every get(). Each time it asks its three dependency
 * providers (inbox cache, remote source and string resources) for fresh values, and nothing is
 * cached here.
 */
package app.sync;

import app.inbox.cache.InboxCacheDataSource;

import app.inbox.remote.RemoteDataSource;

import app.common.resource.StringResources;

import inbox.di.InboxModule.StringResourcesProvider;

public final class SyncRepositoryProvider implements dagger.internal.Provider {
    public final javax.inject.Provider<InboxCacheDataSource> inboxCacheDataSourceProvider;
    public final javax.inject.Provider<RemoteDataSource> remoteSourceProvider;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;

    /**
     * Accepts raw and concrete provider types and stores them in the typed fields unchecked. A
     * provider of the wrong type fails only at get(), with ClassCastException.
     */
    public SyncRepositoryProvider(javax.inject.Provider inboxCacheDataSourceProvider, dagger.internal.Provider remoteSourceProvider, StringResourcesProvider stringResourcesProvider) {
        this.inboxCacheDataSourceProvider = inboxCacheDataSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    @Override
    public final Object get() {
        return new InboxRepositoryImpl(
                inboxCacheDataSourceProvider.get(),
                remoteSourceProvider.get(),
                stringResourcesProvider.get()
        );
    }
}
