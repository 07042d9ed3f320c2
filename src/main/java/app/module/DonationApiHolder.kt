package app.module

import app.common.provider.ServiceRegistry

object DonationApiHolder {
    /**
     * Looked up once on first access; a missing service makes the cast throw.
     */
    private val apiComponentLazy = lazy {
        ServiceRegistry.findService(DonationApiComponent::class.java)?.get() as DonationApiComponent
    }
    val apiComponent: DonationApiComponent
        get() = apiComponentLazy.value
}
