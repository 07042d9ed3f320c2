package app.injection2

import app.api.ApiFactory
import app.cache.CacheFactory
import app.di.module.NetworkDependencies
import app.di10.DoubleCheckProvider
import campaign.interactor.FeatureDependencyProvider
import app.flow.CoreFlowFactory
import app.flow.FlowFactory
import app.local.LocalSourceFactory
import app.network.NetworkComponentHolder
import app.referral.ReferralRepositoryFactory
import app.remote.RemoteSourceFactory
import app.shared.SharedComponentHolder
import app.startup.CoreComponentRegistry
import app.storage.CacheComponentHolder
import app.summary.SummaryFactory
import app.mimezo.AllMimezoViewModel
import campaign.interactor.CompositeFeatureProvider
import app.tracking.TrackingCoreFactory
import app.tracking.TrackingFactory
import kotlin.jvm.functions.Function0

/**
 * Builds a new AppGraph from the four component holders. Each call wires a fresh set of providers.
 */
object CacheInitializer : Function0<AppGraph> {
    override fun invoke(): AppGraph {
        val cacheComponent = CacheComponentHolder.cacheComponent
        val coreComponent = CoreComponentRegistry.coreComponent
        val sharedComponent = SharedComponentHolder.get()
        val networkComponent = NetworkComponentHolder.networkComponent
        
        val typeExpander = TypeExpander()
        val appGraph = AppGraph()
        
        // Throws ClassCastException if the network component is not NetworkDependencies.
        val networkProvider = AppGraph.NetworkProvider(networkComponent as NetworkDependencies)
        val apiProvider = ServiceProvider(typeExpander, networkProvider, 0)
        val apiFactory = ApiFactory(apiProvider, 1)
        // Must be assigned before the repository step below, which reads it back from appGraph.
        appGraph.remoteSourceProvider = RemoteSourceFactory(typeExpander, apiFactory)
        
        val cacheComponentProvider = AppGraph.CacheComponentProvider(cacheComponent)
        // The cache provider must exist before LocalSourceFactory, which takes it as input.
        val cacheProvider = DoubleCheckProvider.of(CacheFactory(cacheComponentProvider, 1))
        appGraph.cacheProvider = cacheProvider
        
        val localSourceProvider = DoubleCheckProvider.of(LocalSourceFactory(typeExpander, cacheProvider, 1))
        appGraph.localSourceProvider = localSourceProvider
        
        val remoteSourceProvider = appGraph.remoteSourceProvider
        // The referral repository combines the remote and local sources, so both must already be
        // wired.
        val repositoryImplProvider = DoubleCheckProvider.of(ReferralRepositoryFactory(remoteSourceProvider, localSourceProvider, 0))
        appGraph.repositoryImplProvider = repositoryImplProvider
        
        // Every factory from here on reads appGraph.repositoryProvider, so it must be assigned
        // first.
        val repositoryProvider = RepositoryProvider(typeExpander, repositoryImplProvider)
        appGraph.repositoryProvider = repositoryProvider
        
        val sharedComponentProvider = AppGraph.SharedComponentProvider(sharedComponent)
        appGraph.sharedComponentProvider = sharedComponentProvider
        
        appGraph.compositeFeatureProvider = DoubleCheckProvider.of(CompositeFeatureProvider(repositoryProvider, sharedComponentProvider, 1))
        
        appGraph.trackingProvider = DoubleCheckProvider.of(TrackingFactory(appGraph.repositoryProvider, 3))
        
        // Stored on the graph before TrackingCoreFactory reads appGraph.coreComponentProvider.
        val coreComponentProvider = AppGraph.ApiClientProvider(coreComponent)
        appGraph.coreComponentProvider = coreComponentProvider
        
        appGraph.coreFlowProvider = DoubleCheckProvider.of(CoreFlowFactory(1, coreComponentProvider, appGraph.repositoryProvider))
        
        appGraph.flowProvider = DoubleCheckProvider.of(FlowFactory(appGraph.repositoryProvider, 3))
        
        appGraph.summaryProvider = DoubleCheckProvider.of(SummaryFactory(appGraph.repositoryProvider, 2))
        
        appGraph.featureDependencyProvider = DoubleCheckProvider.of(FeatureDependencyProvider(appGraph.repositoryProvider, 1))
        
        appGraph.trackingCoreProvider = DoubleCheckProvider.of(TrackingCoreFactory(appGraph.repositoryProvider, appGraph.coreComponentProvider, 2))
        
        // AllMimezoViewModel reads sharedComponentProvider, which is assigned above, so this must
        // stay after it.
        appGraph.allMimezoProvider = DoubleCheckProvider.of(AllMimezoViewModel(appGraph.repositoryProvider, appGraph.sharedComponentProvider, 1))
        
        return appGraph
    }
}
