/*
 * Gives the wallet balance shimmer a fixed string, used as both its test tag and its content
 * description, when applied as semantics properties.
 */
package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WalletBalanceShimmerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "wallet-text-balance-shimmer"
        receiver.contentDescription = "wallet-text-balance-shimmer"
    }
}
