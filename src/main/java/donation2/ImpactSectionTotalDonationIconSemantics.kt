/*
 * Sets one fixed string as the node's content description and reuses the same value as test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ImpactSectionTotalDonationIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "impact-section-total-donation-icon"
    testTag = "impact-section-total-donation-icon"
}
