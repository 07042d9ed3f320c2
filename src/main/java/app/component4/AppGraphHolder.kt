/*
 * Builds the app-wide dependency graph once, on the first read of appGraph, by wiring the network,
 * cache, core and Mimezo components into an AppGraphExt. createAppGraph chains small providers:
 * the network component's Retrofit feeds a MimezoApi provider, which feeds feature, factory and
 * service providers up to mimezoRepositoryProvider. That provider and coreComponentProvider are
 * stored on the graph first. Then each feature provider field gets a DoubleCheck-wrapped provider
 * built on them. The private constructor leaves the companion's lazy value as the only way in.
 */
package app.component4

import app.help.network.HelpNetworkComponentHolder as CacheComponentGraph
import app.core.di.CoreComponentHolder
import app.deeplink2.ProviderFactory
import campaign.interactor.CompositeFeatureProvider
import campaign.interactor.FeatureDependencyProvider
import campaign.interactor.RepositoryDependencyProvider
import campaign.interactor.StoreDependencyProvider
import fundraiser.FundraiserListViewModel
import mimezo.interactor.InteractorProvider
import location.LocationDependencyProvider
import app.di2.ComponentLocator
import login.LoginViewModel
import app.component.NetworkComponentHolder as NetworkComponentGraph
import app.di.module.AppComponent as NetworkComponentImpl
import profile.ProfileProvider
import app.quran.loadmore.ServiceFactory
import mimezo.MimezoModule
import tracking.AnalyticsProvider
import app.tracking.ModuleProvider
import tracking.WalletTrackingProvider
import analytics.events.RefundVerificationTrackerFactory as WalletServiceProvider

class AppGraphHolder private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so createAppGraph runs once on the first read of
         * appGraph.value, even with concurrent callers; if it throws, nothing is stored and a
         * later read tries again.
         */
        @JvmField
        val appGraph: Lazy<AppGraphExt> =
            lazy {
                createAppGraph()
            }

        private fun createAppGraph(): AppGraphExt {
            // The cast further down to the AppComponent alias fails with ClassCastException if
            // this holder returns any other implementation.
            val networkComponent = NetworkComponentGraph.networkComponent
            // Only read to make sure the cache component has been initialized
            CacheComponentGraph.cacheComponent
            val coreComponent = CoreComponentHolder.coreComponent
            // The returned component is not kept; only the getComponent call itself matters here.
            ComponentLocator.getComponent().javaClass
            val mimezoModule = MimezoModule()
            val graph = AppGraphExt()
            val networkComponentImpl = networkComponent as NetworkComponentImpl
            val retrofitProvider = AppGraphExt.RetrofitProvider(networkComponentImpl)
            // switchId 0 makes this provider create MimezoApi from the Retrofit that
            // retrofitProvider supplies.
            val mimezoApiProvider = RepositoryProvider(mimezoModule, retrofitProvider, 0)
            // The same AppComponent instance backs both the Retrofit provider and this network
            // dependency provider, which FeatureDependencyProvider combines with the MimezoApi
            // provider under id 3.
            val networkDependencyProvider = AppGraphExt.NetworkDependencyProvider(networkComponentImpl)
            val mimezoFeatureDependencies = FeatureDependencyProvider(mimezoApiProvider, networkDependencyProvider, 3)
            val providerFactory = ProviderFactory(mimezoModule, mimezoFeatureDependencies)
            val coreDependencyProvider = AppGraphExt.CoreDependencyProvider(coreComponent)
            val serviceFactory = ServiceFactory(providerFactory, coreDependencyProvider, 1)
            // switchId 0 makes get() return serviceFactory's result cast to MimezoRepositoryImpl.
            val mimezoRepositoryProvider = VideoServiceProvider(mimezoModule, serviceFactory, 0)
            // This provider is not wrapped in DoubleCheck, so each get() on it calls
            // serviceFactory.get() again and casts the result.
            graph.mimezoRepositoryProvider = mimezoRepositoryProvider
            val coreComponentProvider = AppGraphExt.CoreComponentProvider(coreComponent)
            graph.coreComponentProvider = coreComponentProvider
            // Every provider below reads mimezoRepositoryProvider and coreComponentProvider from
            // graph, so the two assignments above must stay before this point.
            graph.fundraiserListViewModelProvider =
                dagger.internal.DoubleCheck.provider(FundraiserListViewModel(3, coreComponentProvider, mimezoRepositoryProvider))
            // DoubleCheck.provider memoizes the wrapped provider, so its first get() result is
            // kept and returned on every later call; unlike the fundraiser binding, this one and
            // those after it read both inputs back from the graph fields.
            graph.loginViewModelProvider =
                dagger.internal.DoubleCheck.provider(LoginViewModel(graph.mimezoRepositoryProvider, graph.coreComponentProvider, 2))
            graph.compositeFeatureProvider =
                dagger.internal.DoubleCheck.provider(CompositeFeatureProvider(graph.mimezoRepositoryProvider, graph.coreComponentProvider, 2))
            graph.featureDependencyProvider =
                dagger.internal.DoubleCheck.provider(FeatureDependencyProvider(graph.mimezoRepositoryProvider, graph.coreComponentProvider, 4))
            graph.walletServiceProvider =
                dagger.internal.DoubleCheck.provider<Any>(WalletServiceProvider(graph.mimezoRepositoryProvider, graph.coreComponentProvider, 1))
            graph.moduleProvider =
                dagger.internal.DoubleCheck.provider<Any>(ModuleProvider(graph.mimezoRepositoryProvider, graph.coreComponentProvider, 2))
            graph.walletTrackingProvider =
                dagger.internal.DoubleCheck.provider(WalletTrackingProvider(graph.mimezoRepositoryProvider, graph.coreComponentProvider, 3))
            graph.interactorProvider =
                dagger.internal.DoubleCheck.provider(InteractorProvider(graph.mimezoRepositoryProvider, graph.coreComponentProvider, 0))
            // These four bindings and the analytics one take only the repository provider and an
            // id, not the core component provider.
            graph.profileProvider = dagger.internal.DoubleCheck.provider(ProfileProvider(graph.mimezoRepositoryProvider, 5))
            graph.storeDependencyProvider = dagger.internal.DoubleCheck.provider(StoreDependencyProvider(graph.mimezoRepositoryProvider, 3))
            graph.locationDependencyProvider = dagger.internal.DoubleCheck.provider(LocationDependencyProvider(graph.mimezoRepositoryProvider, 5))
            graph.repositoryDependencyProvider =
                dagger.internal.DoubleCheck.provider(RepositoryDependencyProvider(graph.mimezoRepositoryProvider, 4))
            graph.analyticsProvider = dagger.internal.DoubleCheck.provider(AnalyticsProvider(graph.mimezoRepositoryProvider, 7))
            return graph
        }
    }
}
