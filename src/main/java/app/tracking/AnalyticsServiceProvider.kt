/*
 * Builds one of three objects on each get() call, chosen by providerId: a DualAnalyticsTracker
 * from two event sinks, a ResetSubmitPasswordInteractor from a repository and a dispatcher, or a
 * Retrofit-created ApiService. What secondaryProvider must be depends on providerId: a Provider
 * for ids 0 and 1, a NetworkModule otherwise.
 */
package app.tracking

import analytics4.EventSink
import app.auth.interactor.ResetSubmitPasswordInteractor
import app.common.util.CommonUtils
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import app.di10.DependencyProvider
import javax.inject.Provider
import app.api.ApiService
import di.providers.NetworkModule
import app.user.repository.AuthenticationRepository
import retrofit2.Retrofit

internal class AnalyticsServiceProvider constructor(
    private val primaryProvider: Provider<*>,
    private val secondaryProvider: Any?,
    private val providerId: Int
) : DependencyProvider<Any?> {

    /**
     * Fixes providerId at 2, which falls into the else branch of get(), so this constructor always
     * yields ApiService.
     */
    constructor(
        networkModule: NetworkModule,
        retrofitProvider: DependencyProvider<*>
    ) : this(
        providerId = 2,
        primaryProvider = retrofitProvider,
        secondaryProvider = networkModule
    )

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (providerId) {
        0 -> { // DualAnalyticsTracker
            val cleverTapAnalytics = primaryProvider.get() as EventSink
            val firebaseAnalytics = (secondaryProvider as Provider<*>).get() as EventSink
            DualAnalyticsTracker(cleverTapAnalytics, firebaseAnalytics)
        }
        1 -> { // ResetSubmitPasswordInteractor
            val repository = primaryProvider.get() as AuthenticationRepository
            val dispatcher = (secondaryProvider as Provider<*>).get() as IoDispatcher
            ResetSubmitPasswordInteractor(repository, dispatcher)
        }
        else -> { // ApiService
            val retrofit = primaryProvider.get() as Retrofit
            secondaryProvider as NetworkModule
            val checkNonNullProvidesReturn = retrofit.create(ApiService::class.java)
            // The created service goes through CommonUtils.checkNonNullProvidesReturn before it is
            // returned.
            CommonUtils.checkNonNullProvidesReturn(checkNonNullProvidesReturn)
            checkNonNullProvidesReturn
        }
    }
}
