/*
 * Result of a wallet top-up; all fields besides the ids and status are nullable.
 */
package app.refund

import app.topup.TopUpStatus

data class TopUpWalletResult(
    val id: Long,
    val transactionId: Long,
    val status: TopUpStatus,
    val invoice: Invoice?,
    val paymentMethod: PaymentMethod?,
    val timestamps: Timestamps?,
    val gopayGenerateQrCode: String?
) {
    /**
     * Plain class, so equality is by identity, not by field values.
     */
    class Invoice(
        val validityDays: Int,
        val createdAt: Long,
        val expiredAt: Long
    )

    class Timestamps(
        val timestamp: Long
    )
}
