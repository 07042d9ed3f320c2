package app.auth.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class that represents the response from the login API.
 *
 * @property id The ID of the user
 * @property secondaryId The secondary ID of the user
 * @property fullName The full name of the user
 * @property username The username of the user
 * @property token The authentication token
 * @property tokenType The type of the authentication token
 * @property refreshToken The refresh token
 * @property expiredIn The time until the token expires
 */
@Serializable
data class LoginResponse(
    @SerialName("id")
    val id: String,
    @SerialName("secondary_id")
    val secondaryId: String?,
    @SerialName("fullname")
    val fullName: String?,
    @SerialName("username")
    val username: String,
    @SerialName("token")
    val token: String,
    @SerialName("token_type")
    val tokenType: String?,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("expired_in")
    val expiredIn: Int
)
