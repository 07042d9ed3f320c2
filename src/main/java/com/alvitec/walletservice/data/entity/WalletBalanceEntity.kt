/*
 * Converts the balance response, which Gson reads under snake_case keys, into the domain
 * WalletBalance.
 */
package com.alvitec.walletservice.data.entity

import androidx.annotation.Keep
import app.base.wallet.domain.model.WalletBalance
import com.google.gson.annotations.SerializedName

@Keep
class WalletBalanceEntity(
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("wallet_balance") val walletBalance: Long?,
    @SerializedName("topup_status") val topupStatus: String?
) {
    /**
     * Only the exact string AVAILABLE maps to AVAILABLE; null, lowercase "available" or any other
     * value becomes PENDING.
     */
    fun toWalletBalance() = WalletBalance(
        balance = walletBalance ?: 0,
        status = if (topupStatus == "AVAILABLE")
            WalletBalance.Status.AVAILABLE
        else WalletBalance.Status.PENDING
    )
}
