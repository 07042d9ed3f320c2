/*
 * Labels the zenlavio card name through a singleton function object used as a semantics block.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ZenlavioCardNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both properties get one string, so the name can be found by either lookup.
        receiver.testTag = "zenlavio-card-name"
        receiver.contentDescription = "zenlavio-card-name"
    }
}
