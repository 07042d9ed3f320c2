/*
 * Serializable user profile record decoded or encoded with kotlinx.serialization, where every
 * field may hold null.
 */
package app.auth.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom serial name sets this type's descriptor name, and the JSON key full_name maps to
 * fullName.
 */
@Serializable
@SerialName("com.alvitec.mobile.feature.auth.datasource.entity.PutUserResponse")
data class PutUserResponse(
    val id: String?,
    @SerialName("full_name")
    val fullName: String?,
    val email: String?,
    val image: String?,
    val biography: String?,
    val status: String?,
    val birthday: Long?
)
