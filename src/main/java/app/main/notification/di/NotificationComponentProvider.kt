package app.main.notification.di

/**
 * Keeps the notification feature's component, which the feature sets when it starts, for the application graph.
 */
object NotificationComponentProvider {
    lateinit var component: Any

    fun get(): Any = component
}
