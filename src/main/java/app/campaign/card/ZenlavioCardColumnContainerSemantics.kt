/*
 * Tags the zenlavio card's column container through a singleton object used as a semantics block.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ZenlavioCardColumnContainerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Identical values in testTag and contentDescription let either lookup find the container.
        receiver.testTag = "zenlavio-card-column-container"
        receiver.contentDescription = "zenlavio-card-column-container"
    }
}
