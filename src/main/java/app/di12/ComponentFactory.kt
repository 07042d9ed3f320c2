package app.di12

import campaign.CampaignDetailScreen
import app.core.di.CoreComponentHolder
import registry.ProviderRegistry
import refund.RefundRepositoryProvider
import app.ui2.ProviderFactory
import app.di5.SingletonFactory
import app.component4.RepositoryProvider
import app.component4.VideoServiceProvider
import tracking.TrackingProvider
import network.NetworkComponentHolder
import dagger.internal.DoubleCheck

object ComponentFactory : () -> ComponentRegistry {
    override fun invoke(): ComponentRegistry {
        val componentLazy = AppComponentHolder.componentLazy
        val coreComponent = CoreComponentHolder.coreComponent
        val networkComponent = NetworkComponentHolder.networkComponent

        // One ProviderRegistry is shared by the first three providers.
        val providerRegistry = ProviderRegistry()

        // Order matters because each provider reads ones assigned before it. trackerProvider
        // precedes metricsProvider, which precedes qeProvider.
        return ComponentRegistry().also { registry ->
            registry.trackerProvider = DoubleCheck.provider(
                SingletonFactory(
                    providerRegistry,
                    ComponentRegistry.DeviceInfoProvider(networkComponent)
                ),
            )

            registry.metricsProvider = DoubleCheck.provider(
                VideoServiceProvider(providerRegistry, ProviderFactory(registry.trackerProvider)),
            )

            registry.qeProvider = DoubleCheck.provider(
                RepositoryProvider(providerRegistry, TrackingProvider(registry.metricsProvider)),
            )

            // parent must be set before the two providers below, which both take it.
            registry.parent = ComponentRegistry.ConfigProvider(coreComponent)

            registry.repositoryProvider = DoubleCheck.provider(
                RefundRepositoryProvider(registry.qeProvider, registry.parent),
            )

            registry.configRepositoryProvider = DoubleCheck.provider(
                CampaignDetailScreen(registry.qeProvider, registry.parent),
            )
        }
    }
}
