/*
 * Holds the text, top-up status and balance state that the wallet card renders.
 */
package app.wallet3

import app.wallet.WalletStatus

data class WalletDisplay(
    val title: String,
    val subtitle: String = "",
    val walletBalanceErrorLabel: String,
    val topUpStatus: WalletStatus,
    val balanceState: BalanceState,
)
