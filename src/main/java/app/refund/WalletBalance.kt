/*
 * Wallet balance as a Long together with the wallet's current status.
 */
package app.refund

import app.wallet.WalletStatus

data class WalletBalance(
    val balance: Long,
    val status: WalletStatus
)
