/*
 * Maps a nullable top-up response into a TopUpWalletResult, replacing missing numbers with zero
 * and an unmatched status with TopUpStatus.UNKNOWN. The nested invoice and timestamp entities
 * convert themselves the same way, while null nested objects stay null.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import app.refund.TopUpWalletResult
import app.topup.TopUpStatus

@Keep
class TopUpWalletEntity(
    val id: Long?,
    val transactionId: Long?,
    val status: String?,
    val invoice: InvoiceEntity?,
    val paymentMethod: PaymentMethodEntity?,
    val timestamps: TimestampsEntity?,
    val gopayGenerateQrCode: String?
) {

    fun toTopUpWallet(): TopUpWalletResult {
        return TopUpWalletResult(
            id ?: 0L,
            transactionId ?: 0L,
            // status names use "_" where the backend sends "-"
            TopUpStatus::class.java.enumConstants.find {
                // Case is ignored, so a status of "a-b" matches a constant named A_B; a null
                // status never matches and falls through to UNKNOWN.
                it.name.equals(status?.replace("-", "_"), ignoreCase = true)
            } ?: TopUpStatus.UNKNOWN,
            invoice?.toInvoice(),
            paymentMethod?.toPaymentMethod(),
            timestamps?.toTimestamps(),
            gopayGenerateQrCode
        )
    }

    @Keep
    class InvoiceEntity(
        val baseAmount: Long?,
        val uniqueCode: Int?,
        val total: Long?
    ) {
        /**
         * The arguments follow a different order from the fields: uniqueCode first, then
         * baseAmount and total.
         */
        fun toInvoice(): TopUpWalletResult.Invoice {
            return TopUpWalletResult.Invoice(
                uniqueCode ?: 0,
                baseAmount ?: 0L,
                total ?: 0L
            )
        }
    }

    @Keep
    class TimestampsEntity(
        val created: Long?,
        val expired: Long?,
        val verified: Int?
    ) {
        fun toTimestamps(): TopUpWalletResult.Timestamps {
            // Only expired is passed on; created and verified are dropped.
            return TopUpWalletResult.Timestamps(expired ?: 0L)
        }
    }
}
