/*
 * Marks the featured badge label on a landscape campaign card by setting two semantics properties
 * from one singleton function object.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CampaignLandscapeCardFeaturedBadgeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The same fixed string goes into testTag and contentDescription, so both lookups match.
        receiver.testTag = "campaign-landscape-card-featured-badge-label"
        receiver.contentDescription = "campaign-landscape-card-featured-badge-label"
    }
}
