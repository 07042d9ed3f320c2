/*
 * Sets a fixed test tag on the view it is applied to, here the wallet balance top-up text.
 */
package app.compose2

import androidx.glance.semantics.SemanticsPropertyReceiver
import androidx.glance.semantics.testTag

object WalletBalanceTopUpSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "text-wallet-balance-top-up"
    }
}
