package video.api.locator

import app.common.provider.ServiceRegistry

/**
 * A service locator for the Video Component API.
 * The actual implementation of [ScreenComponentApi] is retrieved from the [ServiceRegistry].
 */
object VideoApiHolder {
    /**
     * Looked up once, on first access. If no service is registered, the cast throws at that point.
     */
    val videoApiComponent: ScreenComponentApi by lazy {
        ServiceRegistry.findService(ScreenComponentApi::class.java)?.get() as ScreenComponentApi
    }
}
