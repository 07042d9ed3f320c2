package app.di13

import app.common.provider.ServiceRegistry

/**
 * Process-wide holder of the video service component, looked up once in the service registry on
 * first read; the cast throws if nothing is registered.
 */
object ComponentsHolder {
    val components: ServiceLocator by lazy {
        ServiceRegistry.findService(ServiceLocator::class.java)?.get() as ServiceLocator
    }

    val api: ServiceLocator
        get() = components
}
