/*
 * Failure of a refund status request, typed as a RefundOtpMarker result.
 */
package app.refund

data class GetRefundStatusFailed(
    val errorMessage: String
) : RefundOtpMarker
