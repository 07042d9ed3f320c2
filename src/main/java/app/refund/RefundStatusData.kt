/*
 * Pairs the user and disbursement IDs with the wallet refund and disbursement statuses, as a
 * RefundOtpMarker.
 */
package app.refund

data class RefundStatusData(
    val userId: Int,
    val disbursementId: Int,
    val walletRefundStatus: WalletRefundStatus,
    val walletDisbursementStatus: WalletDisbursementStatus
) : RefundOtpMarker
