/*
 * Refund amounts and fee as Long values plus the OTP destination, carried as a RefundOtpEffect.
 */
package app.refund

data class RefundDetail(
    val amountRequested: Long,
    val amountTransferred: Long,
    val amountRemaining: Long,
    val fee: Long,
    val otpTarget: OtpTarget,
) : RefundOtpEffect
