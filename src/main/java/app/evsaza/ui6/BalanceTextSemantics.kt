package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * A semantics modifier for the text element displaying the balance amount in the wallet row.
 * It sets the content description and test tag that identify the text representing the
 * current balance.
 */
object BalanceTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Uses the same string for the description and the test tag, so tests can find the balance
     * node by either.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "wallet-text-balance"
        receiver.testTag = "wallet-text-balance"
    }

}
