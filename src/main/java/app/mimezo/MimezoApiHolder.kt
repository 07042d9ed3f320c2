package app.mimezo

import app.common.provider.ServiceRegistry

object MimezoApiHolder {
    /**
     * Resolved once on first access; a missing service makes the cast throw.
     */
    val apiLazy: Lazy<FeatureDependencies> =
        lazy {
            val provider = ServiceRegistry.findService(FeatureDependencies::class.java)
            provider?.get() as FeatureDependencies
        }

    /** The same lazy component, under the name the donation and home graphs read. */
    val api: Lazy<FeatureDependencies>
        get() = apiLazy
}
