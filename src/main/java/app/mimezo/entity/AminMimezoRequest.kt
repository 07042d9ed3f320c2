/*
 * Serializable request body that marks a dua, by its id under JSON key "dua_id", with an amen
 * flag.
 */
package app.mimezo.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.feature.mimezo.datasource.entity.AminMimezoRequest")
data class AminMimezoRequest(
    @SerialName("dua_id") val duaId: Long,
    val amen: Boolean,
)
