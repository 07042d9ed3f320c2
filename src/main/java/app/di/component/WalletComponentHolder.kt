package app.di.component

import app.common.provider.ServiceRegistry

object WalletComponentHolder {
    /**
     * Synchronized lazy: one lookup. If no service is registered, the cast throws and later calls
     * retry.
     */
    private val lazyComponent = lazy {
        ServiceRegistry
            .findService(FeatureComponent::class.java)
            ?.get() as FeatureComponent
    }

    /**
     * Returns the shared [FeatureComponent], looked up once through [ServiceRegistry].
     */
    fun getWalletComponent(): FeatureComponent = lazyComponent.value
}
