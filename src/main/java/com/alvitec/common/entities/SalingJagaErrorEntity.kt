/*
 * Models an error response decoded by kotlinx.serialization, pairing error details (kind, code,
 * message, detail, path) with request metadata.
 */
package com.alvitec.common.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SalingJagaErrorEntity(
    val error: ErrorEntity,
    val meta: MetaEntity
) {
    /**
     * Every field is a non-null String with no default, so decoding fails when any key is missing.
     */
    @Serializable
    @Keep
    data class ErrorEntity(
        val kind: String,
        val code: String,
        val message: String,
        val detail: String,
        val path: String
    )

    @Serializable
    @Keep
    data class MetaEntity(
        val version: String,
        @SerialName("api_status")
        val apiStatus: String,
        @SerialName("api_env")
        val apiEnv: String,
        @SerialName("request_id")
        val requestId: String
    )
}
