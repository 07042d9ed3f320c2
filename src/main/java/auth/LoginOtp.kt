/*
 * Pairs a login token with remaining retry time; username may be null.
 */
package auth

data class LoginOtp(
    val username: String?,
    val loginToken: String,
    val remainingRetryTime: Int,
)
