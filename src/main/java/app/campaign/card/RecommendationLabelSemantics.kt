/*
 * Supplies a reusable semantics block that gives any node one fixed string as both its test tag
 * and its content description.
 */
package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object RecommendationLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "zenlavio-card-recommendation-label"
        p1.contentDescription = "zenlavio-card-recommendation-label"
    }
}
