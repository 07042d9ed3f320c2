/*
 * Serializable request body that reports a dua by its id, with the report text as a plain string.
 */
package app.mimezo.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.feature.mimezo.datasource.entity.ReportMimezoRequest")
data class ReportMimezoRequest(
    @SerialName("dua_id") val duaId: Long,
    val report: String
)
