/*
 * Semantics block for the total donation label, giving that overline text one fixed string as test
 * tag and content description.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object TotalDonationLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "payment-streak-recovery-total-donation-label"
        receiver.contentDescription = "payment-streak-recovery-total-donation-label"
    }
}
