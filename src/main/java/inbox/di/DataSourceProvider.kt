/*
 * Serves three bindings from one Factory class: the inbox remote data source (id 0), the
 * DonationStateProvider from its Holder object (id 1), and a new QuranPageTracker on each call (id
 * 2). The constructor picks the id and decides what provider and dependency hold, so their types
 * change with it. get() casts them back to match.
 */
package inbox.di

import app.analytics4.QuranPageTracker
import app.di5.AppDependencies
import app.feature.registry.FeatureProviderRegistry
import app.donation.core.DonationStateProvider
import app.inbox.remote.InboxRemoteDataSourceImpl
import app.user.repository.PaymentRepository
import analytics4.EventSink
import dagger.internal.Factory
import dagger.internal.Preconditions

// Shared factory; the id chosen by the constructor decides which binding get() provides.
class DataSourceProvider : Factory<Any> {
    /**
     * Fixed per instance to 0, 1 or 2; get() sends every value other than 0 or 1 to the tracker
     * branch.
     */
    private val id: Int
    private val dependency: Any
    private val provider: javax.inject.Provider<*>

    constructor(
        eventSinkProvider: FeatureProviderRegistry.AccountProvider,
        syncRepositoryProvider: FeatureProviderRegistry.UserProfileProvider
    ) {
        id = 2
        provider = eventSinkProvider
        dependency = syncRepositoryProvider
    }

    override fun get(): Any {
        when (id) {
            0 -> {
                val remote = provider.get() as InboxRemoteDataSourceImpl
                dependency as InboxModule
                // Throws NullPointerException if the provider returned null, so a missing data
                // source fails here rather than where it is injected.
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
                // Builds a new tracker on every call and asks the provider for PaymentRepository each
                // time.
                return QuranPageTracker(provider.get() as EventSink,
                    (dependency as javax.inject.Provider<*>).get() as PaymentRepository)
            }
        }
    }

    constructor(module: InboxModule, remoteDataSourceFactory: javax.inject.Provider<*>) {
        id = 0
        dependency = module
        provider = remoteDataSourceFactory
    }

    constructor(coreModule: AppDependencies) {
        id = 1
        // The Holder singleton itself serves as the provider, so every get() returns whatever that
        // object supplies.
        val instance = DonationStateProvider.Holder.INSTANCE
        dependency = coreModule
        provider = instance
    }
}
