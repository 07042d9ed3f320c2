/*
 * Marks the three-dots menu image with one string that serves as both its content description and
 * its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val ThreeDotsIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-info-three-dots-icon"
    testTag = "dua-user-info-three-dots-icon"
}
