package app.api.di

import app.common.provider.ServiceRegistry
import app.network.NetworkModule

/** Process-wide holder of the API graph, looked up once in the service registry on first read. */
object ApiComponentHolder {
    private val apiComponentLazy: Lazy<NetworkModule> = lazy {
        ServiceRegistry.findService(NetworkModule::class.java)?.get() as NetworkModule
    }

    val apiComponent: NetworkModule
        get() = apiComponentLazy.value
}
