package app.di12

import campaign.CampaignDetailScreen
import core.CoreComponentHolder
import registry.ProviderRegistry
import refund.RefundRepositoryProvider
import app.ui2.ProviderFactory
import app.di5.SingletonFactory
import app.component4.RepositoryProvider
import app.component4.VideoServiceProvider
import tracking.TrackingProvider
import network.NetworkComponentHolder
import app.di10.b_2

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
            registry.trackerProvider = b_2.a(
                SingletonFactory(
                    providerRegistry,
                    ComponentRegistry.DeviceInfoProvider(networkComponent)
                ),
            )

            registry.metricsProvider = b_2.a(
                VideoServiceProvider(providerRegistry, ProviderFactory(registry.trackerProvider)),
            )

            registry.qeProvider = b_2.a(
                RepositoryProvider(providerRegistry, TrackingProvider(registry.metricsProvider)),
            )

            // parent must be set before the two providers below, which both take it.
            registry.parent = ComponentRegistry.ConfigProvider(coreComponent)

            registry.repositoryProvider = b_2.a(
                RefundRepositoryProvider(registry.qeProvider, registry.parent),
            )

            registry.configRepositoryProvider = b_2.a(
                CampaignDetailScreen(registry.qeProvider, registry.parent),
            )
        }
    }
}
