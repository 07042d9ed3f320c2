/*
 * Singleton semantics block for the wallet balance alert message that sets both a fixed content
 * description and a fixed test tag on the node.
 */
package app.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WalletBalanceAlertSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "wallet_balance_alert_text"
        receiver.testTag = "wallet-balance-alert-message"
    }
}
