/*
 * The top-level socket message: type and conversation are required, while message, activity and
 * userMerge decode as null when absent.
 */
package app.socket

import conversation.rest.model.Message
import conversation.rest.model.UserMerge
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key data is read into userMerge.
 */
@Serializable
@SerialName("zendesk.lorlavex.android.internal.faye.WsFayeMessageDto")
internal data class WsFayeMessageDto(
    val type: String,
    val conversation: WsConversationDto,
    val message: Message? = null,
    val activity: WsActivityEventDto? = null,
    @SerialName("data")
    val userMerge: UserMerge? = null,
)
