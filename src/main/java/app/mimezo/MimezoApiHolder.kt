package app.mimezo

import app.common.provider.ServiceRegistry
import com.alvitec.android.mimezo.api.MimezoApiComponent

object MimezoApiHolder {
    /**
     * Resolved once on first access; a missing service makes the cast throw.
     */
    val apiLazy: Lazy<MimezoApiComponent> =
        lazy {
            val provider = ServiceRegistry.findService(MimezoApiComponent::class.java)
            provider?.get() as MimezoApiComponent
        }
}
