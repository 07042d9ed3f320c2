/*
 * Semantics lambda that gives the retry text one label, used as both its content description and
 * its test tag.
 */
package app.wallet3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WalletRetryTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "text-wallet-retry"
        receiver.testTag = "text-wallet-retry"
    }
}
