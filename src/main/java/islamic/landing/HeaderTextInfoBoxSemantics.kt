/*
 * Gives the header info box one string as both its content description and its test tag, so either
 * lookup finds the same node.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HeaderTextInfoBoxSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "header-text-info-box"
        semantic.testTag = "header-text-info-box"
    }
}
