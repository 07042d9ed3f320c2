/*
 * Resolves the PaymentApiComponent from ServiceRegistry on first access and caches it, so later
 * reads of component return the same instance.
 */
package app.payment.di

import app.common.provider.ServiceRegistry

object PaymentComponentProvider {

    @JvmField
    val componentLazy: Lazy<PaymentApiComponent> = lazy(ComponentFactory.instance)

    @JvmStatic
    val component: PaymentApiComponent
        get() = componentLazy.value

    private class ComponentFactory : (() -> PaymentApiComponent) {
        override fun invoke(): PaymentApiComponent =
            ServiceRegistry.findService(PaymentApiComponent::class.java)?.get() as PaymentApiComponent

        companion object {
            val instance: ComponentFactory = ComponentFactory()
        }
    }

}
