/*
 * Serializable request body that names a user by secondary id and a mimezo by id.
 */
package app.mimezo.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The mimezo id goes out under JSON key "doa_id", not the "dua_id" used by the other requests.
 */
@Serializable
@SerialName("com.alvitec.mobile.feature.mimezo.datasource.entity.BlockMimezoRequest")
data class BlockMimezoRequest(
    @SerialName("secondary_id") val userSecondaryId: String,
    @SerialName("doa_id") val mimezoId: Long,
)
