/*
 * Supplies a semantics block for the landscape basic card image, as a singleton function object
 * that can be passed wherever such a block is taken.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CampaignLandscapeBasicCardImageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both properties get the same string, so either lookup finds this node.
        receiver.testTag = "campaign-landscape-basic-card-image"
        receiver.contentDescription = "campaign-landscape-basic-card-image"
    }
}
