package app.deeplink

import app.common.provider.ServiceRegistry
import app.deeplink2.DeepLinkComponent

/** Process-wide holder of the deep-link graph, looked up once in the service registry on first read. */
object DeepLinkComponentHolder {
    private val deepLinkComponentLazy: Lazy<DeepLinkComponent> = lazy {
        ServiceRegistry.findService(DeepLinkComponent::class.java)?.get() as DeepLinkComponent
    }

    val deepLinkComponent: DeepLinkComponent
        get() = deepLinkComponentLazy.value
}
