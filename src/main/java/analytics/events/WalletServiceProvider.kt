package analytics.events

import analytics4.EventSink
import api.ApiService
import app.mimezo.service.MimezoService
import app.user.repository.PaymentRepository
import dispatcher.IoDispatcher
import network.NetworkModule
import mimezo.interactor.GetMimezo

/**
 * Creates a new instance of the dependency selected by [id]: 0 builds a
 * [RefundVerificationTracker], 1 builds a [GetMimezo], any other id creates
 * the [ApiService] from Retrofit.
 */
class RefundVerificationTrackerFactory : ko.e_2<Any> {
    private val id: Int
    private val dependency: Any
    private val provider: To.a_2<*>

    /**
     * id picks the branch in get(). Both providers must yield the types that branch casts to, or
     * get() throws ClassCastException.
     */
    constructor(provider: To.a_2<*>, dependencyProvider: To.a_2<*>, id: Int) {
        this.id = id
        this.provider = provider
        dependency = dependencyProvider
    }

    /**
     * Fixing id at 2 always sends get() to the else branch, which reads only retrofitProvider.
     */
    constructor(module: NetworkModule, retrofitProvider: ko.e_2<*>) {
        id = 2
        dependency = module
        provider = retrofitProvider
    }

    /**
     * Nothing is cached; each call asks the providers again.
     */
    override fun get(): Any {
        when (id) {
            0 -> {
                val cleverTapAnalytics = provider.get() as EventSink
                // dependency is cast only in branches 0 and 1, so the NetworkModule form never
                // casts it.
                val userRepository = (dependency as To.a_2<*>).get() as PaymentRepository
                return RefundVerificationTracker(
                    cleverTapAnalytics = cleverTapAnalytics,
                    userRepository = userRepository,
                )
            }
            1 -> {
                val service = provider.get() as MimezoService
                val dispatcher = (dependency as To.a_2<*>).get() as IoDispatcher
                return GetMimezo(service, dispatcher)
            }
            else -> {
                val retrofit = provider.get() as Hr.T_2
                // Creates the API service from Retrofit and rejects a null result.
                val service = retrofit.b(ApiService::class.java)
                c7.d_2.e(service)
                return service
            }
        }
    }
}
