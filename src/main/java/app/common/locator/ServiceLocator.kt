package app.common.locator

/**
 * The services that the Application registers at start, by the interface they implement.
 */
object ServiceLocator {
    val services: MutableMap<Class<*>, Any> = HashMap()
}
