/*
 * Immutable user profile record; all fields are strings except the Long birthday.
 */
package account.model

data class UserProfile(
    val id: String,
    val fullName: String,
    val email: String,
    val avatar: String,
    val biography: String,
    val status: String,
    val birthday: Long
)
