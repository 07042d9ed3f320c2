/*
 * Gives the amen summary text one identifier, set as both content description and test tag, for
 * lookup in UI tests.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val UserBodyDescSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-body-desc"
    testTag = "dua-user-body-desc"
}
