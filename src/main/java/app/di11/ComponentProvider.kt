package app.di11

import app.common.provider.ServiceRegistry

/** Holds the insurance services component, looked up in the ServiceRegistry on first use. */
object ComponentProvider {

    @JvmField
    val api: Lazy<ServiceFacade> = lazy {
        ServiceRegistry.findService(ServiceFacade::class.java)?.get() as ServiceFacade
    }

    @JvmStatic
    val component: ServiceFacade
        get() = api.value
}
