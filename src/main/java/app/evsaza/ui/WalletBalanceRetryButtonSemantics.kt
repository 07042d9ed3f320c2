/*
 * Sets the test tag and accessibility description that mark the wallet balance retry button, for
 * use inside a semantics block.
 */
package app.evsaza.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal fun SemanticsPropertyReceiver.walletBalanceRetryButtonSemantics() {
    testTag = "wallet_balance_retry_button"
    contentDescription = "wallet balance retry button"
}
