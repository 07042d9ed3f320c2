/*
 * Semantics block for the total donation title text, setting one fixed string as both its test tag
 * and its content description.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object TotalDonationSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "payment-streak-recovery-total-donation"
        receiver.contentDescription = "payment-streak-recovery-total-donation"
    }
}
