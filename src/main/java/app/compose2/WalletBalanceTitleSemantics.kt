/*
 * Sets a fixed test tag on the view it is applied to, here the wallet balance title text.
 */
package app.compose2

import androidx.glance.semantics.SemanticsPropertyReceiver
import androidx.glance.semantics.testTag

object WalletBalanceTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "text-wallet-balance-title"
    }
}
