package inbox.di

import app.analytics4.QuranPageTracker
import app.di5.AppDependencies
import app.di.AppComponentImpl
import app.donation.core.DonationStateProvider
import app.donation.core.DonationStateProviderFactory
import app.inbox.remote.InboxRemoteDataSourceImpl
import app.sync.SyncRepository
import analytics4.EventSink
import common.InboxRemoteDataSourceFactory
import dagger.internal.Factory
import dagger.internal.Preconditions

// Shared factory; the id chosen by the constructor decides which binding get() provides.
class DataSourceProvider : Factory<Any> {
    /**
     * Id 0 provides the remote data source, 1 the donation state provider, 2 a QuranPageTracker.
     */
    private val id: Int
    private val dependency: Any
    private val provider: javax.inject.Provider<*>

    constructor(
        eventSinkProvider: AppComponentImpl.EventSinkProvider,
        syncRepositoryProvider: AppComponentImpl.SyncRepositoryProvider
    ) {
        // Id 2 reaches the else branch in get().
        id = 2
        provider = eventSinkProvider
        dependency = syncRepositoryProvider
    }

    override fun get(): Any {
        when (id) {
            0 -> {
                val remote = provider.get() as InboxRemoteDataSourceImpl
                dependency as InboxModule
                // Throws if the factory returned null, because a provided binding may not be null.
                Preconditions.checkNotNullFromProvides(remote)
                return remote
            }


            1 -> {
                val impl = provider.get() as DonationStateProvider
                dependency as AppDependencies
                Preconditions.checkNotNullFromProvides(impl)
                return impl
            }


            else -> {
                // Builds a new tracker on every call and asks the provider for SyncRepository each
                // time.
                return QuranPageTracker(provider.get() as EventSink,
                    (dependency as javax.inject.Provider<*>).get() as SyncRepository)
            }
        }
    }

    constructor(module: InboxModule, remoteDataSourceFactory: InboxRemoteDataSourceFactory) {
        id = 0
        dependency = module
        provider = remoteDataSourceFactory
    }

    constructor(coreModule: AppDependencies) {
        id = 1
        // The factory's shared holder instance is the provider, so it needs no argument from the
        // caller.
        val instance = DonationStateProviderFactory.InstanceHolder.INSTANCE
        dependency = coreModule
        provider = instance
    }
}
