/*
 * Carries a password token and remaining retry time; only username may be null.
 */
package auth

data class ResetPasswordOtp(
    val status: String,
    val remainingRetryTime: Int,
    val username: String?,
    val passwordToken: String
)
