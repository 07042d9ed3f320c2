/*
 * Dagger provider that builds one of five objects, chosen by an integer id fixed at construction.
 * The three-argument constructor pairs two javax providers for ids 0–3, and get() constructs a new
 * tracker or interactor from both of their results on every call. The two-argument constructor
 * pins id to 4, and get() then returns the implementation from implProvider after a Dagger null
 * check. All type checking happens through casts inside get().
 */
package app.tracking

import kotlinx.coroutines.CoroutineDispatcher
import analytics.events.WalletHistoryTracker
import analytics4.EventSink
import analytics4.ServiceModule
import app.analytics5.DualAnalyticsTracker
import app.mimezo.service.MimezoService
import app.user.repository.PaymentRepository
import app.user.usecase.GetUserSession
import utm.UtmLocalDataSourceImpl
import mimezo.interactor.PostAamiinInteractor

class ModuleProvider : dagger.internal.Provider<Any> {
    // Selects which dependency get() builds; 4 is the module-backed binding
    private val id: Int
    /**
     * Supplies the first constructor argument in cases 0–3 and the whole result in case 4.
     */
    private val provider: javax.inject.Provider<*>
    /**
     * Typed Any because it holds a javax.inject.Provider for ids 0–3 but the ServiceModule for id
     * 4.
     */
    private val dependency: Any

    /**
     * Cases 0–3 expect dependency to be another javax.inject.Provider whose get() returns the type cast below. A
     * mismatched pairing fails with ClassCastException at get(), not here.
     */
    constructor(provider: javax.inject.Provider<*>, dependency: javax.inject.Provider<*>, id: Int) {
        this.id = id
        this.provider = provider
        this.dependency = dependency
    }

    /**
     * Used for the module-backed binding; id is forced to 4 so get() takes the else branch.
     */
    constructor(module: ServiceModule, implProvider: dagger.internal.Provider<*>) {
        id = 4
        dependency = module
        provider = implProvider
    }

    /**
     * Argument order matters, e.g. case 3 passes the first provider's EventSink as the first
     * DualAnalyticsTracker argument and the dependency's EventSink as the second, so swapping the
     * providers swaps the sinks without any error.
     */
    override fun get(): Any =
        when (id) {
            0 -> {
                val cleverTapAnalytics = provider.get() as EventSink
                val getUserSession = (dependency as javax.inject.Provider<*>).get() as GetUserSession
                MediaSwipeTracker(cleverTapAnalytics, getUserSession)
            }

            1 -> {
                val analytics = provider.get() as EventSink
                val paymentRepository = (dependency as javax.inject.Provider<*>).get() as PaymentRepository
                WalletHistoryTracker(analytics, paymentRepository)
            }

            2 -> {
                val mimezoService = provider.get() as MimezoService
                val ioDispatcher = (dependency as javax.inject.Provider<*>).get() as CoroutineDispatcher
                PostAamiinInteractor(mimezoService, ioDispatcher)
            }

            3 -> {
                val cleverTapAnalytics = provider.get() as EventSink
                val firebaseAnalytics = (dependency as javax.inject.Provider<*>).get() as EventSink
                DualAnalyticsTracker(cleverTapAnalytics, firebaseAnalytics)
            }

            else -> {
                // Any id other than 0–3 lands here. The instance is passed to Preconditions.checkNotNullFromProvides before it
                // is returned.
                val impl = provider.get() as UtmLocalDataSourceImpl
                dagger.internal.Preconditions.checkNotNullFromProvides(impl)
                impl
            }
        }
}
