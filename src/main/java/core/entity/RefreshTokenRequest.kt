/*
 * Serializable request body that carries a refresh token, written to JSON under the key
 * refresh_token.
 */
package core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.core.entity.RefreshTokenRequest")
data class RefreshTokenRequest(
    @SerialName("refresh_token")
    val refreshToken: String
)
