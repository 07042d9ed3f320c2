/*
 * Carries a registration's username, status, remaining retry time and register token.
 */
package auth

data class RegisterDraft(
    val username: String,
    val status: String,
    val remainingRetryTime: Int,
    val registerToken: String
)
