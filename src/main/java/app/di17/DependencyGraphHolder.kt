package app.di17

import campaign.interactor.AccountDependencyProvider
import campaign.interactor.NetworkDependencyProvider
import activation.ActivateDependencyProvider
import app.component.NetworkComponentHolder
import app.di6.ServiceProviderFactory
import app.help.network.CacheComponentHolder
import app.injection2.RepositoryProvider
import app.search.domain.DataServiceProvider
import di.factories.AuthSwitchingProvider
import app.core.di.CoreComponentHolder
import dagger.internal.DoubleCheck
import analytics.events2.DonationProviderFactory
import inbox.interactor.DependencyFactory
import home.HomeRepositoryProvider
import mimezo.interactor.InteractorProvider
import app.di2.ComponentLocator
import provider.DependencyProvider
import search.analytics.SwitchingProviderFactory
import service.ProviderFactory
import service.ServiceProvider
import app.injection.SwitchingProvider
import di.AppComponent
import di.AppComponentApi

internal object DependencyGraphHolder {
    /**
     * Built once, on first access; Kotlin's default synchronized lazy makes concurrent first
     * callers share one component.
     */
    val graph = lazy {
        // The holders are read only when the graph is first built, so each must be ready before
        // getGraph() is called.
        val networkComponent = NetworkComponentHolder.networkComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val cacheComponent = CacheComponentHolder.cacheComponent
        val dependencyGraph = ComponentLocator.getComponent()
        // Wires the component's providers from the shared network, core and cache components.
        val component = AppComponent()
        val objectProvider = AppComponent.ObjectProvider(networkComponent)
        val dependencyProvider = DependencyProvider(objectProvider, 6)
        val dependencyFactory = DependencyFactory(dependencyProvider, 5)
        val sharedPreferencesProvider = AppComponent.SharedPreferencesProvider(cacheComponent)
        val authSwitchingProvider = AuthSwitchingProvider(sharedPreferencesProvider, 4)
        // Order matters: every factory below reads dataServiceProvider and clientProvider, so
        // those two must be assigned first.
        component.dataServiceProvider = DataServiceProvider(4, authSwitchingProvider, dependencyFactory)
        component.clientProvider = AppComponent.ClientProvider(coreComponent)
        // DoubleCheck.provider memoizes the factory, so each of these bindings yields one instance
        // per component, created on first get().
        component.serviceProviderFactory = DoubleCheck.provider(
            ServiceProviderFactory(2, component.dataServiceProvider, component.clientProvider)
        )
        component.switchingProviderFactory = DoubleCheck.provider(
            SwitchingProviderFactory(component.dataServiceProvider, component.clientProvider, 3)
        )
        component.providerFactory = DoubleCheck.provider(
            ProviderFactory(3, component.clientProvider, component.dataServiceProvider)
        )
        component.donationProviderFactory = DoubleCheck.provider(
            DonationProviderFactory(1, component.dataServiceProvider, component.clientProvider)
        )
        component.serviceProvider = DoubleCheck.provider(ServiceProvider(component.dataServiceProvider, 6))
        component.repositoryProvider = DoubleCheck.provider(
            RepositoryProvider(component.dataServiceProvider, component.clientProvider)
        )
        component.accountDependencyProvider = DoubleCheck.provider(
            AccountDependencyProvider(component.dataServiceProvider, 3)
        )
        // Only the home repository also draws on ComponentLocator's component, through this data
        // source.
        val homeRemoteDataSourceProvider = AppComponent.HomeRemoteDataSourceProvider(dependencyGraph)
        component.homeRepositoryProvider = DoubleCheck.provider(
            HomeRepositoryProvider(homeRemoteDataSourceProvider, component.dataServiceProvider)
        )
        component.activateDependencyProvider = DoubleCheck.provider(
            ActivateDependencyProvider(component.dataServiceProvider, component.clientProvider, 3)
        )
        component.interactorProvider = DoubleCheck.provider(
            InteractorProvider(component.dataServiceProvider, component.clientProvider, 1)
        )
        component.switchingProvider = DoubleCheck.provider(SwitchingProvider(component.dataServiceProvider, 7))
        component.networkDependencyProvider = DoubleCheck.provider(
            NetworkDependencyProvider(component.dataServiceProvider, 3)
        )
        component
    }

    /**
     * The first call builds the graph; later calls return that same instance.
     */
    fun getGraph(): AppComponentApi = graph.value
}
