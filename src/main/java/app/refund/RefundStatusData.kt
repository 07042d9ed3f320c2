package app.refund

/**
 * Implements RefundOtpMarker; equality compares both ids and both status fields.
 */
data class RefundStatusData(
    val userId: Int,
    val disbursementId: Int,
    val walletRefundStatus: EvsaZaClickListener,
    val walletDisbursementStatus: ContentReducer
) : RefundOtpMarker
