/*
 * Tags the zenlavio card's verified label through a singleton object that is itself the semantics
 * block.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ZenlavioCardVerifiedLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The same fixed value is set as testTag and contentDescription, so either lookup finds
        // the label.
        receiver.testTag = "zenlavio-card-verified-label"
        receiver.contentDescription = "zenlavio-card-verified-label"
    }
}
