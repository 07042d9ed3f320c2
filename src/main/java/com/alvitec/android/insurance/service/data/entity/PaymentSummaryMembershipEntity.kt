/*
 * Holds a membership payment summary: amounts and fees as strings, the payment channel, and nested
 * virtual-account and e-wallet details, where every value may be null.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class PaymentSummaryMembershipEntity(
    val idempotencyKey: String?,
    val total: String?,
    val amount: String?,
    val fee: String?,
    val variableFee: String?,
    val transactionId: String?,
    val channelName: String?,
    val channelImgUrl: String?,
    val va: VirtualAccountEntity?,
    val eWallet: EWalletEntity?
) {

    @Keep
    data class VirtualAccountEntity(
        val number: String?,
        val type: Int?,
        val expiredAt: String?
    )

    /**
     * Like the virtual account, it carries its own expiry string.
     */
    @Keep
    data class EWalletEntity(
        val qrCodeUrl: String?,
        val deeplinkRedirect: String?,
        val expiredAt: String?
    )
}
