package auth

/**
 * An OTP sent for deleting the account; remainingRetryTime is the wait in seconds before a resend.
 */
data class DeleteAccountOtp(val remainingRetryTime: Int)
