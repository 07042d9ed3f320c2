/*
 * Labels a node for accessibility and tests with the same fixed string in both fields, and the
 * companion instance lets every caller reuse one object as its semantics block.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class DonationDetailTitleSemantics: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "payment-streak-recovery-donation-detail-title"
        receiver.testTag = "payment-streak-recovery-donation-detail-title"
    }

    companion object {
        val instance = DonationDetailTitleSemantics()
    }
}
