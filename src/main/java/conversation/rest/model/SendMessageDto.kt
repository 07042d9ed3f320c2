/*
 * Defines the two outgoing message shapes, plain text and form response, as a sealed hierarchy so
 * kotlinx.serialization can encode them polymorphically.
 */
package conversation.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.SendMessageDto")
internal sealed class SendMessageDto {

    /**
     * The serial name "text" is written as the discriminator for this variant; metadata values
     * need a contextual serializer for Any registered in the serializers module.
     */
    @Serializable
    @SerialName("text")
    data class Text(
        val role: String,
        val metadata: Map<String, @Contextual Any>? = null,
        val payload: String? = null,
        val text: String
    ) : SendMessageDto()

    /**
     * Unlike Text, this variant has no text but requires fields and quotedMessageId.
     */
    @Serializable
    @SerialName("formResponse")
    data class FormResponse(
        val role: String,
        val metadata: Map<String, @Contextual Any>? = null,
        val payload: String? = null,
        val fields: List<FormField>,
        val quotedMessageId: String
    ) : SendMessageDto()
}
