package app.deeplink

import android.content.Intent
import y1.B_2

/**
 * Both fields may be null; the default instance carries neither.
 */
internal data class DeepLinkMethodResult(
    val intent: Intent? = null,
    val taskStackBuilder: B_2? = null
)
