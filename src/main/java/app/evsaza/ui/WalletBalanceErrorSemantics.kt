/*
 * Sets the test tag and accessibility description that mark a wallet balance error node, for use
 * inside a semantics block.
 */
package app.evsaza.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal fun SemanticsPropertyReceiver.walletBalanceErrorSemantics() {
    testTag = "wallet_balance_error"
    contentDescription = "wallet balance error"
}
