/*
 * The refund OTP result for a failed resend, carrying only the error message.
 */
package app.refund

data class ResendRefundOtpFailed(
    val errorMessage: String
): RefundOtpResult()
