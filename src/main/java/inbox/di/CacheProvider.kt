/*
 * Supplies, from one Factory class, either the inbox cache data source (id 0) or a newly built
 * PrayerTimesPageTracker (id 1). Each constructor fixes the id and stores one provider plus one
 * extra dependency. get() then switches on that id to decide how to cast and use them.
 */
package inbox.di

import app.analytics4.PrayerTimesPageTracker
import app.feature.registry.FeatureProviderRegistry
import app.inbox.cache.InboxCacheDataSourceImpl
import app.user.repository.PaymentRepository
import analytics4.EventSink
import dagger.internal.Factory
import dagger.internal.Preconditions

// Shared factory; the id chosen by the constructor decides which binding get() provides.
class CacheProvider : Factory<Any> {
    /**
     * Set only by the constructors, to 0 or 1; get() sends any value other than 0 to the tracker
     * branch.
     */
    private val id: Int
    private val dependency: Any
    private val provider: javax.inject.Provider<*>

    constructor(
        eventSinkProvider: FeatureProviderRegistry.AccountProvider,
        syncRepositoryProvider: FeatureProviderRegistry.UserProfileProvider
    ) {
        id = 1
        provider = eventSinkProvider
        dependency = syncRepositoryProvider
    }

    override fun get(): Any {
        when (id) {
            0 -> {
                val cache = provider.get() as InboxCacheDataSourceImpl
                // This is only a type check: it throws ClassCastException if the stored dependency
                // is not an InboxModule.
                dependency as InboxModule
                Preconditions.checkNotNullFromProvides(cache)
                return cache
            }

            else -> {
                // Builds a new tracker on every call and asks the provider for PaymentRepository each
                // time.
                return PrayerTimesPageTracker(provider.get() as EventSink,
                    (dependency as javax.inject.Provider<*>).get() as PaymentRepository)
            }
        }
    }

    constructor(module: InboxModule, cacheDataSourceFactory: javax.inject.Provider<*>) {
        id = 0
        dependency = module
        provider = cacheDataSourceFactory
    }
}
