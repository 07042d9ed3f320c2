/*
 * Carries status, register token and remaining retry time; all are non-null.
 */
package auth

data class RegisterOtp(
    val status: String,
    val registerToken: String,
    val remainingRetryTime: Int
)
