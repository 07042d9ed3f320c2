/*
 * Gives the node it is applied to a fixed content description string.
 */
package app.evsaza.pof

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val Purpose2Semantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "auto-donation-pof-purpose-2"
}
