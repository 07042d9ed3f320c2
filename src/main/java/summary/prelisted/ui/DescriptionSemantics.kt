/*
 * Semantics for the banner's content text. One string serves as both content description and test
 * tag, so tests can match either.
 */
package summary.prelisted.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "text-description-section"
        receiver.testTag = "text-description-section"
    }
}
