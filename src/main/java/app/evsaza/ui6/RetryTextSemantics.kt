package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * A semantics modifier for the text element used in the retry state of the wallet balance.
 * It sets the content description and test tag that identify the retry text.
 */
object RetryTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Uses the same string for the description and the test tag, so tests can find this node by
     * either.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "wallet-text-retry"
        receiver.testTag = "wallet-text-retry"
    }

}
