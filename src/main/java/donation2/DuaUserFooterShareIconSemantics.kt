/*
 * Gives a node one fixed string that serves as both content description and test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DuaUserFooterShareIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-footer-share-icon"
    testTag = "dua-user-footer-share-icon"
}
