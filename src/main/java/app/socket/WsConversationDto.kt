/*
 * The conversation part of a socket message: the JSON key _id maps to id, and missing fields
 * decode as null.
 */
package app.socket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.faye.WsConversationDto")
data class WsConversationDto(
    @SerialName("_id")
    val id: String? = null,
    val appMakerLastRead: Double? = null,
)
