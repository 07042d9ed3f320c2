package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * The zenlavio name is tagged with the same string for testTag and contentDescription lookups.
 */
internal object CampaignLandscapeBasicCardZenlavioNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "campaign-landscape-basic-card-zenlavio-name"
        receiver.contentDescription = "campaign-landscape-basic-card-zenlavio-name"
    }
}
