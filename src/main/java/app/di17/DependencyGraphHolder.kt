/*
 * Builds the application component once, on first access to graph, from the network, core and
 * cache components in their holders and from ComponentLocator's component. Two chains feed one
 * service factory: the network-backed object provider goes through DependencyProvider and
 * DependencyFactory, and the cache-backed shared preferences provider goes through
 * AuthSwitchingProvider. That factory, often with the client provider, is handed to every binding
 * set on the component. getGraph exposes the finished component as AppComponentApi.
 */
package app.di17

import campaign.interactor.AccountDependencyProvider
import campaign.interactor.NetworkDependencyProvider
import activation.ActivateDependencyProvider
import app.component.NetworkComponentHolder
import app.di6.ServiceProviderFactory
import app.help.network.HelpNetworkComponentHolder as CacheComponentHolder
import app.injection2.RepositoryProvider
import app.search.domain.DataServiceProvider
import di.factories.AuthSwitchingProvider
import app.core.di.CoreComponentHolder
import app.di10.DoubleCheckProvider
import javax.inject.Provider
import analytics.events2.DonationProviderFactory
import inbox.interactor.DependencyFactory
import home.HomeRepositoryProvider
import mimezo.interactor.InteractorProvider
import app.di2.ComponentLocator
import app.auth.core.DependencyProvider
import search.analytics.SwitchingProviderFactory
import app.donation.streak.ProviderFactory
import app.donation.streak.ServiceProvider
import app.injection.SwitchingProvider
import di.AppComponent
import di.AppComponentApi

internal object DependencyGraphHolder {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first callers get one component,
     * and the holders are read only when the block first runs.
     */
    val graph = lazy {
        val networkComponent = NetworkComponentHolder.networkComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val cacheComponent = CacheComponentHolder.cacheComponent
        // Fetched once here and captured by the payment repository Provider and the home remote
        // data source below.
        val dependencyGraph = ComponentLocator.getComponent()
        // Wires the component's providers from the shared network, core and cache components.
        val component = AppComponent()
        val objectProvider = AppComponent.ObjectProvider(networkComponent)
        val dependencyProvider = DependencyProvider(objectProvider, 6)
        val dependencyFactory = DependencyFactory(dependencyProvider, 5)
        val sharedPreferencesProvider = AppComponent.SharedPreferencesProvider(cacheComponent)
        val authSwitchingProvider = AuthSwitchingProvider(sharedPreferencesProvider, 4)
        // This factory is itself unscoped; each binding below receives the same instance rather
        // than a memoized value.
        val dataServiceProvider = ServiceProviderFactory(4, authSwitchingProvider, dependencyFactory)
        // Must be set before the bindings below, because they read component.clientProvider while
        // they are being constructed.
        component.clientProvider = AppComponent.ClientProvider(coreComponent)
        // scoped memoizes the factory, so each of these bindings yields one instance per
        // component, created on first get().
        component.authProvider = scoped(
            DataServiceProvider(2, dataServiceProvider, component.clientProvider)
        )
        component.configProvider = scoped(
            SwitchingProviderFactory<Any>(dataServiceProvider, component.clientProvider, 3)
        )
        component.networkProvider = scoped(
            ProviderFactory(3, component.clientProvider, dataServiceProvider)
        )
        component.fileProvider = scoped(
            DonationProviderFactory(1, dataServiceProvider, component.clientProvider)
        )
        component.notificationProvider = scoped(ServiceProvider(dataServiceProvider, 6))
        component.locationProvider = scoped(
            RepositoryProvider(Provider { dependencyGraph.getPaymentRepository() }, dataServiceProvider)
        )
        component.timeProvider = scoped(
            AccountDependencyProvider(dataServiceProvider, 3)
        )
        // The personalization reset also draws on ComponentLocator's component, through the
        // home remote data source.
        val homeRemoteDataSourceProvider = AppComponent.HomeRemoteDataSourceProvider(dependencyGraph)
        component.resetPersonalizationProvider = scoped(
            HomeRepositoryProvider(homeRemoteDataSourceProvider, dataServiceProvider)
        )
        component.subscriptionProvider_SubscriptionComponent = scoped(
            ActivateDependencyProvider(dataServiceProvider, component.clientProvider, 3)
        )
        component.cacheProvider = scoped(
            InteractorProvider(dataServiceProvider, component.clientProvider, 1)
        )
        component.sessionProvider = scoped(SwitchingProvider(dataServiceProvider, 7))
        component.prayerProvider = scoped(
            NetworkDependencyProvider(dataServiceProvider, 3)
        )
        // The lazy yields the component only after every field above has been assigned.
        component
    }

    /**
     * Memoizes a factory with DoubleCheckProvider. The factories hand out untyped objects, so the
     * component field the result is assigned to names the type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> scoped(factory: Provider<*>): app.di10.DependencyProvider<T> =
        DoubleCheckProvider.of(app.di10.DependencyProvider { factory.get() as T })

    /**
     * The first call runs the lazy block; later calls return that same component.
     */
    fun getGraph(): AppComponentApi = graph.value
}
