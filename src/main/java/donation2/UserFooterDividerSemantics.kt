/*
 * Sets one fixed string as this node's content description and as its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val UserFooterDividerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "user-footer-divider"
    testTag = "user-footer-divider"
}
