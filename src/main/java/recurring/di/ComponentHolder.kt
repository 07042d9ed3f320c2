package recurring.di

import app.common.provider.ServiceRegistry
import app.notification.NotificationComponent

/** Process-wide holder of the recurring feature's API, looked up once in the service registry. */
object ComponentHolder {
    private val componentLazy: Lazy<NotificationComponent> = lazy {
        ServiceRegistry.findService(NotificationComponent::class.java)?.get() as NotificationComponent
    }

    val component: NotificationComponent
        get() = componentLazy.value
}
