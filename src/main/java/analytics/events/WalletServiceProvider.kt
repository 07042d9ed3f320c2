/*
 * Supplies objects for the dependency graph through one Provider class whose id, set at
 * construction, chooses what get() builds. The first constructor takes two providers and an id,
 * and the second fixes id to 2 for the Retrofit branch. Casts happen inside get(), so a provider
 * of the wrong type fails with ClassCastException only when get() is called.
 */
package analytics.events

import analytics4.EventSink
import app.api.ApiService
import app.mimezo.service.MimezoService
import app.user.repository.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import di.providers.NetworkModule
import mimezo.interactor.GetMimezo

/**
 * Creates a new instance of the dependency selected by [id]: 0 builds a
 * [RefundVerificationTracker], 1 builds a [GetMimezo], any other id creates
 * the [ApiService] from Retrofit.
 */
class RefundVerificationTrackerFactory : dagger.internal.Provider<Any> {
    /**
     * 0 and 1 pick the tracker and GetMimezo branches; any other value falls to the Retrofit
     * branch.
     */
    private val id: Int
    /**
     * Holds the second provider for ids 0 and 1, typed as Any so the same field can also hold a
     * NetworkModule.
     */
    private val dependency: Any
    private val provider: javax.inject.Provider<*>

    constructor(provider: javax.inject.Provider<*>, dependencyProvider: javax.inject.Provider<*>, id: Int) {
        this.id = id
        this.provider = provider
        dependency = dependencyProvider
    }

    constructor(module: NetworkModule, retrofitProvider: dagger.internal.Provider<*>) {
        id = 2
        dependency = module
        provider = retrofitProvider
    }

    override fun get(): Any {
        when (id) {
            0 -> {
                val cleverTapAnalytics = provider.get() as EventSink
                val userRepository = (dependency as javax.inject.Provider<*>).get() as PaymentRepository
                return RefundVerificationTracker(
                    cleverTapAnalytics = cleverTapAnalytics,
                    userRepository = userRepository,
                )
            }
            1 -> {
                val service = provider.get() as MimezoService
                val dispatcher = (dependency as javax.inject.Provider<*>).get() as CoroutineDispatcher
                return GetMimezo(service, dispatcher)
            }
            else -> {
                val retrofit = provider.get() as retrofit2.Retrofit
                // Creates the API service from Retrofit and rejects a null result.
                val service = retrofit.create(ApiService::class.java)
                dagger.internal.Preconditions.checkNotNullFromProvides(service)
                return service
            }
        }
    }
}
