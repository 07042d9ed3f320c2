/*
 * Looks up the module component in the service registry on first read, then reuses that instance.
 */
package app.module

import app.common.provider.ServiceRegistry

object DonationApiHolder {
    private val apiComponentLazy = lazy {
        ServiceRegistry.findService(ModuleComponent::class.java)?.get() as ModuleComponent
    }
    val apiComponent: ModuleComponent
        get() = apiComponentLazy.value
}
