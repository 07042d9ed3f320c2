package video.api.locator

import app.common.provider.ServiceRegistry

/**
 * A service locator for the Video Component API.
 * The actual implementation of [VideoApiComponent] is retrieved from the [ServiceRegistry].
 */
object VideoApiHolder {
    /**
     * Looked up once, on first access. If no service is registered, the cast throws at that point.
     */
    val videoApiComponent: VideoApiComponent by lazy {
        ServiceRegistry.findService(VideoApiComponent::class.java)?.get() as VideoApiComponent
    }
}
