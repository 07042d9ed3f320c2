package app.sync;

import app.inbox.cache.InboxCacheDataSource;

import app.inbox.remote.RemoteDataSource;

import app.common.resource.StringResources;

import inbox.di.InboxModule.StringResourcesProvider;

public final class SyncRepositoryProvider implements ko.e_2 {
    public final To.a_2<InboxCacheDataSource> localSourceProvider;
    public final To.a_2<RemoteDataSource> remoteSourceProvider;
    /**
     * Supplies StringResources, which is passed as the third InboxRepositoryImpl argument.
     */
    public final To.a_2<StringResources> credentialsProvider;

    public SyncRepositoryProvider(To.a_2 localSourceProvider, ko.e_2 remoteSourceProvider, StringResourcesProvider credentialsProvider) {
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
