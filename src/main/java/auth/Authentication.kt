/*
 * Holds an issued token pair; expiredIn and type may be null.
 */
package auth

data class Authentication(
    val token: String,
    val refreshToken: String,
    val expiredIn: Int?,
    val type: String?
)
