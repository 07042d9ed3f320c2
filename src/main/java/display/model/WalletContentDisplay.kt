/*
 * Combines a balance state with a top-up status that defaults to AVAILABLE and an error label that
 * defaults to empty.
 */
package display.model

import app.wallet3.BalanceState
import app.wallet.WalletStatus

data class WalletContentDisplay(
        val walletBalanceErrorLabel: String = "",
        val topUpStatus: WalletStatus = WalletStatus.AVAILABLE,
        val balanceState: BalanceState
) {

    /**
     * Builds a new instance that replaces only the error label and carries over the status and
     * balance state.
     */
    fun withWalletBalanceErrorLabel(errorMessage: String): WalletContentDisplay {
        return WalletContentDisplay(
            walletBalanceErrorLabel = errorMessage,
            topUpStatus = topUpStatus,
            balanceState = balanceState
        )
    }
}
