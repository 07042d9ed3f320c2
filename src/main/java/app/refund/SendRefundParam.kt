/*
 * Request fields for sending a refund: target account, bank code, amount and OTP flag.
 */
package app.refund

data class SendRefundParam(
    val bankAccountNumber: String,
    val bankCode: String,
    val amount: Long,
    val ignoreSendOtp: Boolean
)
