/*
 * Holds a payment summary: total, amount and fee values, a transaction id and idempotency key, a
 * name and logo URL, and virtual-account and e-wallet details that may each be null.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class PaymentSummaryMembership(

    val idempotencyKey: String,

    val total: Long,

    val amount: Long,

    val fee: Long,

    val variableFee: Double,

    val transactionId: String,

    val name: String,

    val logoUrl: String,

    val va: VirtualAccount?,

    val eWallet: EWallet?
    ) {

    @Keep
    data class VirtualAccount(
        val number: String,

        val type: Int,

        val expiredAt: Long
    )

    @Keep
    data class EWallet(

        val qrCodeUrl: String,

        val deeplinkRedirect: String,

        val expiredAt: Long
    )
}
