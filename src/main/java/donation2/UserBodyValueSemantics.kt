/*
 * Assigns the prayer body text a shared content description and test tag, so tests and screen
 * readers find it.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val UserBodyValueSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-body-value"
    testTag = "dua-user-body-value"
}
