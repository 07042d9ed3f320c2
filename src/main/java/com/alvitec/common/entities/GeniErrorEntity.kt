/*
 * Models a serialized error response: a numeric code, a description in two languages from which
 * getPreferred picks the text to show, and optional metadata.
 */
package com.alvitec.common.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GeniErrorEntity(
	@SerialName("response_code")
	val responseCode: Int,
	@SerialName("response_desc")
	val responseDesc: DescEntity,
	val meta: MetaEntity? = null,
) {
	@Serializable
	@Keep
	class DescEntity(
		val en: String,
		val id: String,
	) {

		// Prefers the Indonesian text, then English, then a generic fallback message.
		fun getPreferred(): String {
			// Empty strings count as missing, so an id of "" falls through to en.
			return when {
				id.isNotEmpty() -> id
				en.isNotEmpty() -> en
				else -> "Terjadi kesalahan. Silakan coba lagi."
			}
		}
	}

	@Serializable
	@Keep
	data class MetaEntity(
		val version: String = "",
		@SerialName("api_name")
		val apiName: String = "",
		@SerialName("api_status")
		val apiStatus: String = "",
		@SerialName("api_env")
		val apiEnv: String?,
	)

}
