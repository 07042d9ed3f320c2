/*
 * Builds one of three objects on demand, chosen by index: 0 gives a TopupRefundTracker, 1 gives a
 * NewsTracker and 2 gives a UserApi created from Retrofit. The second constructor always selects
 * 2. get calls the stored providers and constructs a new instance on every call, so nothing is
 * cached.
 */
package analytics.events

import analytics4.EventSink
import analytics5.NewsTracker
import app.common.util.CommonUtils
import app.di10.DependencyProvider
import app.di2.AppComponent
import app.user.repository.PaymentRepository
import javax.inject.Provider
import module.DatabaseModule
import retrofit2.Retrofit
import user.api.UserApi

class ProvidersFactory : DependencyProvider<Any?> {
    private val index: Int
    /**
     * This holds a Provider for index 0 and 1, but a DatabaseModule when the second
     * constructor is used. The casts in get rely on that pairing.
     */
    private val secondDependency: Any?
    private val firstProvider: Provider<*>

    constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, index: Int) {
        this.index = index
        this.firstProvider = firstProvider
        this.secondDependency = secondProvider
    }

    constructor(factory: DatabaseModule, retrofitProvider: AppComponent.RetrofitProvider) {
        index = 2
        secondDependency = factory
        firstProvider = retrofitProvider
    }

    /**
     * Each branch casts provider results without checks, so a provider that returns the wrong type
     * fails with ClassCastException when get runs.
     */
    override fun get(): Any? = when (index) {
        0 -> TopupRefundTracker(
            cleverTapAnalytics = firstProvider.get() as EventSink,
            userRepository = (secondDependency as Provider<*>).get() as PaymentRepository
        )

        1 -> NewsTracker(
            cleverTapAnalytics = firstProvider.get() as EventSink,
            crashAnalytics = (secondDependency as Provider<*>).get() as EventSink,
        )

        else -> {
            val retrofit = firstProvider.get() as Retrofit
            // fails fast when the module instance is missing
            (secondDependency as DatabaseModule).javaClass
            // retrofit.create returns a proxy that implements UserApi, whose calls are built from
            // that interface's annotations.
            val api = retrofit.create(UserApi::class.java)
            CommonUtils.checkNonNullProvidesReturn(api)
            api
        }
    }
}
