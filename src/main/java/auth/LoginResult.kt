/*
 * Identity and token pair; only id, token and refreshToken are non-null.
 */
package auth

data class LoginResult(
    val id: String,
    val secondaryId: String?,
    val fullName: String?,
    val username: String?,
    val token: String,
    val tokenType: String?,
    val refreshToken: String,
    val expiredIn: Int?
)
