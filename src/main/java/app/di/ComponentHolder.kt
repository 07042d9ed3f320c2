/*
 * Lazily builds one ComponentImpl from the network, core, help-network and GoPay holders. Data
 * flows upward through it: a Retrofit-backed PaymentApi feeds the remote data source, and shared
 * preferences plus a time provider feed the local data source. Both of these, plus an account
 * store, feed the repository. Every use-case provider then reads that one repository, and every
 * field except appConfigProvider is wrapped by scoped(), so it builds its value once and reuses
 * it.
 */
package app.di

import android.content.SharedPreferences
import app.clock2.TimeProvider
import app.di10.DependencyProvider
import app.di10.DoubleCheckProvider
import app.component.NetworkComponentHolder
import app.di.module.AppComponent
import app.di.module.PaymentModule
import app.payment.local.PaymentLocalDataSourceImpl
import app.payment.remote.PaymentRemoteDataSourceImpl
import app.providers.ServiceFactory as OtpServiceFactory
import campaign.interactor.ServiceFactory as RepositorySwitchingProvider
import di.factories.ReceiptProviderFactory
import di.factories.AuthSwitchingProvider
import di.factories.DonationSwitchingProvider
import di.factories.GetPreListedSummary
import di.factories.ClearTempData
import di.factories.GetFlags
import di.factories.SendOtp
import di.factories.ServiceSwitchingProvider
import di.factories.ToggleTopUp
import di.factories.VerifyOtpUseCase
import di.factories.VerifyPhone
import app.core.di.CoreComponentHolder
import app.help.network.HelpNetworkComponentHolder as HelpNetworkCache
import gopay.di.GoPayModule
import kotlinx.coroutines.CoroutineDispatcher
import payment.repository.ReferralDataSource

object ComponentHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads build the graph only
     * once. An exception while building leaves it uninitialized, and the next read retries.
     */
    val componentLazy = lazy {
        // Fails with ClassCastException if the network holder's component is not an AppComponent.
        val networkComponent = NetworkComponentHolder.networkComponent as AppComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val normalExpandable = HelpNetworkCache.cacheComponent
        val configuration = GoPayModule(app.core.CoreComponentHolder.coreComponent, coreComponent.getIoDispatcher())
        val moduleHolder = PaymentModule()
        // Assignment order matters here. Aliases such as apiServiceProvider or repositoryProvider
        // copy a field's current value, so each field must be set before its alias is taken. The
        // locals sessionProvider, settingsProvider and tokenProvider shadow fields of the same
        // name, so those fields are reachable only through this.
        val component = ComponentImpl().apply {
            val sessionProvider = ComponentImpl.ProvideNonNullFirst(networkComponent)
            this.paymentApiProvider = scoped(ApiServiceProvider(moduleHolder, sessionProvider, 0))
            val apiServiceProvider = this.paymentApiProvider
            this.paymentRemoteDataSourceProvider = scoped(
                RemoteProvider(moduleHolder, DependencyProvider { PaymentRemoteDataSourceImpl(apiServiceProvider.get()) }, 0)
            )
            val settingsProvider = ComponentImpl.ProvidePreferences(normalExpandable)
            val tokenProvider = ComponentImpl.ProvideAppConfig(coreComponent)
            // This is the only unscoped field, so each get() goes to ProvideAppConfig again. The
            // token refresh and wishlist providers below share it.
            this.appConfigProvider = tokenProvider
            val localSwitchingProvider = DependencyProvider {
                // Both casts throw ClassCastException unless these providers yield a
                // SharedPreferences and a TimeProvider.
                PaymentLocalDataSourceImpl(settingsProvider.get() as SharedPreferences, tokenProvider.get() as TimeProvider)
            }
            this.sessionStoreProvider = scoped(LocalProvider(moduleHolder, localSwitchingProvider, 0))
            val paymentDependencyProvider = ComponentImpl.ProvideAccountStore(configuration)
            // RepositoryProvider kind 0 casts this provider's value to PaymentRepositoryImpl, so
            // kind 1 here must yield that type.
            val repositorySwitchingProvider = RepositorySwitchingProvider(
                this.paymentRemoteDataSourceProvider,
                this.sessionStoreProvider,
                paymentDependencyProvider,
                1
            )
            this.referralDataSourceProvider = scoped(
                RepositoryProvider(moduleHolder, repositorySwitchingProvider, 0)
            )
            // Because referralDataSourceProvider is scoped, every use case below receives the same
            // repository instance.
            val repositoryProvider: DependencyProvider<ReferralDataSource> = this.referralDataSourceProvider
            this.flagsProvider = scoped(DependencyProvider { GetFlags(repositoryProvider.get()) })
            this.referralProvider = scoped(DependencyProvider { ClearTempData(repositoryProvider.get()) })
            val deviceProvider = ComponentImpl.ProvideHttpClient(coreComponent)
            // deviceProvider must yield a CoroutineDispatcher, or the cast fails.
            this.tokenProvider = scoped(DependencyProvider {
                GetPreListedSummary(repositoryProvider.get(), deviceProvider.get() as CoroutineDispatcher)
            })
            this.userProvider = scoped(ServiceSwitchingProvider(repositoryProvider, 0))
            this.profileProvider = scoped(DependencyProvider { SendOtp(repositoryProvider.get()) })
            this.tokenRefreshCheckProvider = scoped(
                DonationSwitchingProvider(this.appConfigProvider, repositoryProvider, 0)
            )
            this.verifyOtpProvider = scoped(OtpServiceFactory(2, repositoryProvider))
            this.sessionProvider = scoped(AuthSwitchingProvider(repositoryProvider, 0))
            this.verifyOtpUseCaseProvider = scoped(DependencyProvider { VerifyOtpUseCase(repositoryProvider.get()) })
            this.wishlistProvider = scoped(
                ReceiptProviderFactory(repositoryProvider, ComponentImpl.ProvideAnalytics(coreComponent), this.appConfigProvider)
            )
            this.verifyPhoneProvider = scoped(DependencyProvider { VerifyPhone(repositoryProvider.get()) })
            this.settingsProvider = scoped(DependencyProvider { ToggleTopUp(repositoryProvider.get()) })
        }
        component
    }

    /** Caches the first value of [provider], typed as the field it is assigned to. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> scoped(provider: javax.inject.Provider<*>): DependencyProvider<T> =
        DoubleCheckProvider.of(DependencyProvider { provider.get() as T })

    /**
     * The first call runs the builder above, and later calls return the same component.
     */
    fun getComponent(): ComponentApi {
        return componentLazy.value
    }
}
