/*
 * Semantics for the banner title. One string serves as both content description and test tag.
 */
package summary.prelisted.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "text-title-section"
        receiver.testTag = "text-title-section"
    }
}
