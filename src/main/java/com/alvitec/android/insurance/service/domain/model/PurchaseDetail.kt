/*
 * Holds one purchase's payment details as immutable values: money fields as strings, timestamps as
 * Longs, and optional nested virtual-account and e-wallet details, either of which may be null.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class PurchaseDetail(
    val total: String,
    val amount: String,
    val fee: String,
    val variableFee: String,
    val channelImgUrl: String,
    val channelName: String,
    val status: String,
    val expiredAt: Long?,
    val paidAt: Long?,
    val createdAt: Long,
    val period: Int,
    val periodUnit: String,
    val va : VirtualAccount?,
    val eWallet : EWallet?
) {
    /**
     * Expiry here is a String, unlike the outer expiredAt, which is a nullable Long.
     */
    @Keep
    data class VirtualAccount(
        val number: String,
        val type: Int,
        val expiredAt: String,
    )

    @Keep
    data class EWallet(
        val qrCodeUrl: String,
        val deeplinkRedirect: String,
        val expiredAt: String,
    )
}
