/*
 * Sets a single fixed string as this node's content description and as its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DuaUserFooterShareLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-footer-share-label"
    testTag = "dua-user-footer-share-label"
}
