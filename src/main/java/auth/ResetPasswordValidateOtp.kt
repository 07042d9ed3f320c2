/*
 * Pairs a password token with a status string; both are non-null.
 */
package auth

data class ResetPasswordValidateOtp(
    val passwordToken: String,
    val status: String
)
