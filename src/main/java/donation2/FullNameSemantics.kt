/*
 * Tags the donor's name text with one identifier used as both its accessibility description and
 * UI-test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val FullNameSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-info-full-name"
    testTag = "dua-user-info-full-name"
}
