package auth

/**
 * Holds a username token and its remaining retry time, both non-null.
 */
data class UpdateAccountOtp(
    val userNameToken: String,
    val remainingRetryTime: Int,
)
