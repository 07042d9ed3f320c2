/*
 * Semantics block for the badge action button; its content description and test tag use the same
 * words in a different order, so tests must match the exact tag.
 */
package video.feed.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FooterButtonActionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "footer-button-action"
        receiver.testTag = "button-footer-action"
    }
}
