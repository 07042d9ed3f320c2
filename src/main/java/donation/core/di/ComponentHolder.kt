package donation.core.di

import app.common.provider.ServiceRegistry
import app.config.ConfigComponent

/** Process-wide holder of the donation core's config graph, looked up once in the service registry. */
object ComponentHolder {
    private val componentLazy: Lazy<ConfigComponent> = lazy {
        ServiceRegistry.findService(ConfigComponent::class.java)?.get() as ConfigComponent
    }

    val component: ConfigComponent
        get() = componentLazy.value
}
