package gopay.otp

/** A GoPay OTP that the server accepted, for the account it belongs to. */
data class ValidateOtpResult(val accountId: String)
