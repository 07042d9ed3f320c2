/*
 * Generic serializable envelope for API replies. It holds a required response code, a nullable
 * description with English and Indonesian-keyed text, optional metadata and next value, and a list
 * of typed items. Absent optional keys decode to their defaults, such as empty strings or an empty
 * list.
 */
package core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.alvitec.mobile.core.entity.ResponseEntity")
data class ResponseEntity<out Data : Any> (
    @SerialName("response_code")
    val responseCode : String,

    @SerialName("response_desc")
    val responseDesc : DescEntity?,
    val meta: MetaEntity? = null,
    val next: String? = null,

    val data : List<Data> = listOf()

) {
    @Serializable
    @SerialName("com.alvitec.mobile.core.entity.ResponseEntity.DescEntity")
    class DescEntity (
        @SerialName("en")
        val en : String = "",
        @SerialName("id")
        val id : String = ""
    )

    @Serializable
    @SerialName("com.alvitec.mobile.core.entity.ResponseEntity.MetaEntity")
    data class MetaEntity (
        val version: String = "",
        @SerialName("api_name")
        val apiName : String = "",
        @SerialName("api_status")
        val apiStatus : String = "",
        @SerialName("api_env")
        val apiEnv : String = ""
    )

}
