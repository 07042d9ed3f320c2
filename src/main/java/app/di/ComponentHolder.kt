package app.di

import app.compose.util.ModuleProvider
import di.factories.ReceiptProviderFactory
import app.di.data.RepositorySwitchingProvider
import app.di.local.LocalSwitchingProvider
import app.di.module.AppComponentApi
import app.di.remote.RemoteSwitchingProvider
import app.di.shared.ReferralProvider
import app.di.usecase.AccountProvider
import app.di.usecase.AnalyticsProvider
import di.factories.AuthSwitchingProvider
import app.di.usecase.DependencyProvider
import di.factories.DonationSwitchingProvider
import di.factories.ModuleSwitchingProvider
import di.factories.PaymentSwitchingProvider
import di.factories.ServiceProvider
import di.factories.ServiceSwitchingProvider
import di.factories.UseCaseProvider
import app.core.di.CoreComponentHolder
import app.help.network.HelpNetworkComponentHolder as HelpNetworkCache
import app.payment.module.PaymentModule
import dagger.internal.DoubleCheck

/**
 * Process-wide holder for the single component instance.
 */
object ComponentHolder {
    /**
     * Kotlin lazy is synchronized by default, so the graph is built once, on the first
     * getComponent call, even across threads.
     */
    val componentLazy = lazy {
        val networkComponent = AppComponentApi.networkComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val normalExpandable = HelpNetworkCache.cacheComponent
        val configuration = PaymentModule.paymentComponent
        val moduleHolder = ModuleProvider()
        // Providers are assigned in dependency order: each one must exist before a later provider
        // takes it as input.
        val component = ComponentImpl().apply {
            val sessionProvider = ComponentImpl.SessionProvider(networkComponent)
            // DoubleCheck caches the first result, so every later get() returns the same instance
            // within this component.
            val apiServiceProvider = DoubleCheck.provider(
                ApiServiceProvider(moduleHolder, sessionProvider, 0)
            )
            this.apiServiceProvider = apiServiceProvider
            this.remoteDataSourceProvider = DoubleCheck.provider(
                RemoteProvider(moduleHolder, RemoteSwitchingProvider(apiServiceProvider, 1), 0)
            )
            // Not wrapped in DoubleCheck, so each get() goes back to the underlying component.
            val settingsProvider = ComponentImpl.ProvideNonNullFirst(normalExpandable)
            val tokenProvider = ComponentImpl.ProvideAppConfig(coreComponent)
            this.appConfigProvider = tokenProvider
            val localSwitchingProvider = LocalSwitchingProvider(settingsProvider, tokenProvider, 0)
            this.localDataSourceProvider = DoubleCheck.provider(
                LocalProvider(moduleHolder, localSwitchingProvider, 0)
            )
            val paymentDependencyProvider = ComponentImpl.ProvidePaymentDependency(configuration)
            // Reads the remote and local providers, so both must be assigned above this line.
            val repositorySwitchingProvider = RepositorySwitchingProvider(
                this.remoteDataSourceProvider,
                this.localDataSourceProvider,
                paymentDependencyProvider,
                1
            )
            // All providers below share this one cached repository provider.
            this.repositoryProvider = DoubleCheck.provider(
                RepositoryProvider(moduleHolder, repositorySwitchingProvider, 0)
            )
            this.accountProvider = DoubleCheck.provider(
                AccountProvider(this.repositoryProvider, 0)
            )
            this.referralProvider = DoubleCheck.provider(
                ReferralProvider(this.repositoryProvider, 1)
            )
            val deviceProvider = ComponentImpl.ProvideHttpClient(coreComponent)
            // The device provider reads from coreComponent on every call, since it is not cached.
            this.loginProvider = DoubleCheck.provider(
                ServiceSwitchingProvider(0, this.repositoryProvider, deviceProvider)
            )
            this.sessionStoreProvider = DoubleCheck.provider(
                ModuleSwitchingProvider(this.appConfigProvider, this.repositoryProvider, 0)
            )
            this.profileProvider = DoubleCheck.provider(
                ServiceProvider(this.repositoryProvider, 0)
            )
            val coreDependencyProvider = ComponentImpl.ProvideCoreDependency(coreComponent)
            this.walletProvider = DoubleCheck.provider(
                DonationSwitchingProvider(this.repositoryProvider, coreDependencyProvider, this.appConfigProvider)
            )
            this.preferenceProvider = DoubleCheck.provider(
                DependencyProvider(this.repositoryProvider, 0)
            )
            this.kycProvider = DoubleCheck.provider(
                AuthSwitchingProvider(this.repositoryProvider, 0)
            )
            this.pinProvider = DoubleCheck.provider(
                PaymentSwitchingProvider(this.repositoryProvider, 0)
            )
            this.otpProvider = DoubleCheck.provider(
                ReceiptProviderFactory(this.repositoryProvider, 2)
            )
            this.notificationProvider = DoubleCheck.provider(
                UseCaseProvider(this.repositoryProvider, 0)
            )
            this.wishlistProvider = DoubleCheck.provider(
                AnalyticsProvider(this.repositoryProvider, 0)
            )
        }
        component
    }

    /**
     * Returns the same instance on every call.
     */
    fun getComponent(): ComponentApi {
        return componentLazy.value
    }
}
