/*
 * Pairs an optional intent with an optional task stack builder; both default to null.
 */
package app.deeplink

import android.content.Intent
import androidx.core.app.TaskStackBuilder

internal data class DeepLinkMethodResult(
    val intent: Intent? = null,
    val taskStackBuilder: TaskStackBuilder? = null
)
