package app.donation.ui

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton fits Modifier.semantics' properties parameter, used by WalletBalanceAlert's text.
 */
object WalletBalanceAlertSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        w_2.g(receiver, "wallet_balance_alert_text")
        w_2.e(receiver, "wallet-balance-alert-message")
    }
}
