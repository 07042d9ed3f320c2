/*
 * Sets one fixed string as this node's content description and also as its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DuaUserFooterAmeenLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-footer-ameen-label"
    testTag = "dua-user-footer-ameen-label"
}
