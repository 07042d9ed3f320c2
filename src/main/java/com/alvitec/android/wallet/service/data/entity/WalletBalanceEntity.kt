/*
 * Maps a Gson-parsed wallet balance response into the app's WalletBalance, filling in defaults for
 * missing fields.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.refund.WalletBalance
import app.wallet.WalletStatus

@Keep
class WalletBalanceEntity(
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("wallet_balance") val walletBalance: Long?,
    @SerializedName("topup_status") val topupStatus: String?
) {
    fun toWalletBalance(): WalletBalance {
        // Only the exact, case-sensitive "AVAILABLE" gives AVAILABLE; null, lowercase or any other
        // value becomes PENDING.
        val status =
            if (topupStatus == "AVAILABLE") WalletStatus.AVAILABLE else WalletStatus.PENDING
        // A null balance becomes 0, and userId is dropped.
        return WalletBalance(walletBalance ?: 0, status)
    }
}
