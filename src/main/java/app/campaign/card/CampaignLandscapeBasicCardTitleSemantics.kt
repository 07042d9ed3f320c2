/*
 * Labels the landscape basic card title through a singleton semantics block that implements the
 * function type directly.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CampaignLandscapeBasicCardTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // testTag and contentDescription share one fixed value, so either one finds the title.
        receiver.testTag = "campaign-landscape-basic-card-title"
        receiver.contentDescription = "campaign-landscape-basic-card-title"
    }
}
