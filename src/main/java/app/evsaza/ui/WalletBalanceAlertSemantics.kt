/*
 * Semantics block that gives the wallet-balance alert text a test tag and a content description
 * for UI tests.
 */
package app.evsaza.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val WalletBalanceAlertSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "wallet_balance_alert_text"
    contentDescription = "wallet-balance-alert-message"
}
