package app.sync;

import app.inbox.cache.InboxCacheDataSource;

import app.inbox.remote.RemoteDataSource;

import app.common.resource.StringResources;

import inbox.di.InboxModule.StringResourcesProvider;

public final class SyncRepositoryProvider implements dagger.internal.Provider {
    public final javax.inject.Provider<InboxCacheDataSource> localSourceProvider;
    public final javax.inject.Provider<RemoteDataSource> remoteSourceProvider;
    /**
     * Supplies StringResources, which is passed as the third InboxRepositoryImpl argument.
     */
    public final javax.inject.Provider<StringResources> credentialsProvider;

    public SyncRepositoryProvider(javax.inject.Provider localSourceProvider, dagger.internal.Provider remoteSourceProvider, StringResourcesProvider credentialsProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public final Object get() {
        return new InboxRepositoryImpl(
                (InboxCacheDataSource) localSourceProvider.get(),
                (RemoteDataSource) remoteSourceProvider.get(),
                (StringResources) credentialsProvider.get()
        );
    }
}
