/*
 * Maps a top-up response whose fields may be null into the domain TopUpWallet. Missing ids and
 * amounts become zero, while a missing status, invoice, payment method or timestamps block stays
 * null. toTopUpWallet calls the converters of the nested invoice, payment method and timestamps
 * entities.
 */
package com.alvitec.walletservice.data.entity

import androidx.annotation.Keep
import app.base.wallet.domain.model.TopUpWallet

@Keep
class TopUpWalletEntity(
    val id: Long?,
    val transactionId: Long?,
    val status: String?,
    val invoice: InvoiceEntity?,
    val paymentMethod: PaymentMethodEntity?,
    val timestamps: TimestampsEntity?
) {
    @Keep
    class InvoiceEntity(
        val baseAmount: Long?,
        val uniqueCode: Int?,
        val total: Long?
    ) {

        fun toInvoice() = TopUpWallet.Invoice(
            baseAmount = baseAmount ?: 0,
            uniqueCode = uniqueCode ?: 0,
            total = total ?: 0
        )
    }

    @Keep
    class TimestampsEntity(
        val created: Long?,
        val expired: Long?,
        val verified: Int?
    ) {
        /**
         * The verified field is read as a flag: only 1 gives true, and null, 0, 2 or any other
         * number gives false.
         */
        fun toTimestamps() = TopUpWallet.Timestamps(
            created = created ?: 0L,
            expired = expired ?: 0L,
            verified = (verified ?: 0) == 1
        )
    }

    fun toTopUpWallet() = TopUpWallet(
        id = id ?: 0,
        transactionId = transactionId ?: 0,
        status = status,
        invoice = invoice?.toInvoice(),
        paymentMethod = paymentMethod?.toPaymentMethod(),
        timestamps = timestamps?.toTimestamps()
    )
}
