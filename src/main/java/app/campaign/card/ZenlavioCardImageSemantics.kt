/*
 * Tags the zenlavio card image through a singleton that serves directly as a semantics block.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ZenlavioCardImageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // testTag and contentDescription carry the same string, so either lookup finds the image.
        receiver.testTag = "zenlavio-card-image"
        receiver.contentDescription = "zenlavio-card-image"
    }
}
