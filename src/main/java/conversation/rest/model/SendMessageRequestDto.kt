/*
 * Request body pairing an Author with a polymorphically encoded SendMessageDto.
 */
package conversation.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.SendMessageRequestDto")
internal data class SendMessageRequestDto(
    val author: Author,
    val message: SendMessageDto
)
