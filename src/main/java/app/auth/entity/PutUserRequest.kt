/*
 * Serializable request body carrying four optional profile fields, each mapped to its snake_case
 * or lowercase JSON key.
 */
package app.auth.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutUserRequest(
    @SerialName("full_name")
    val fullName: String?,
    @SerialName("birthdate")
    val birthdate: Int?,
    @SerialName("biography")
    val biography: String?,
    @SerialName("image")
    val image: String?
)
