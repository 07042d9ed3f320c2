/*
 * Gives the amount text next to the donation label its test tag and content description. The same
 * object is used for collected amounts and for remaining-fund amounts.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object DonationReceivedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "donationReceived"
        receiver.testTag = "donation-received"
    }
}
