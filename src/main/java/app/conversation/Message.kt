package app.conversation

import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, identifies this type in serialized data, so stored data
 * only decodes while this string stays unchanged.
 */
@Serializable
@SerialName("zendesk.lorlavex.android.model.Message")
data class Message(
    /**
     * Unique id identifying the message.
     */
    val id: String,
    /**
     * Sender of the message.
     */
    val author: Author,
    /**
     * Status of the message.
     */
    val status: MessageStatus,
    /**
     * Date the message was created.
     */
    @Contextual
    val created: LocalDateTime?,
    /**
     * Date the message was received.
     */
    @Contextual
    val received: LocalDateTime,

    @SerialName("beforeTimestamp")
    val beforeTimestamp: Double,
    /**
     * The content of the message.
     */
    val content: MessageContent,
    /**
     * Arbitrary metadata associated with the message.
     */
    val metadata: Map<String, @Contextual Any>?,
    /**
     * A provided, externally unique id identifying the message.
     */
    val sourceId: String?,
    /**
     * The locally stored id identifying the message.
     */
    val localId: String,
    val payload: String?,
) {
    /**
     * created is nullable, so received stands in when it is missing.
     */
    fun getDisplayTime(): LocalDateTime = created ?: received

    /**
     * A null sender matches only an author whose id is also null.
     */
    fun isAuthoredBy(sender: Sender?): Boolean = author.id == sender?.id

    // Equality, hashing and the text form all go through EssentialMessageData.
    override fun equals(other: Any?): Boolean =
        other is Message && EssentialMessageData(this) == EssentialMessageData(other)

    /**
     * Uses the same fields as equals, so equal messages hash alike.
     */
    override fun hashCode(): Int = EssentialMessageData(this).hashCode()

    override fun toString(): String =
        EssentialMessageData(this).toString().replace("EssentialMessageData", "Message")

    companion object {
        fun create(
            content: MessageContent,
            metadata: Map<String, Any> = mapOf(),
            payload: String? = null,
        ): Message {
            // One timestamp feeds created, received and beforeTimestamp so they agree exactly.
            val now = LocalDateTime.now()
            val id = UUID.randomUUID().toString()
            // localId starts equal to id. beforeTimestamp is in whole seconds, so 1,234,567 ms
            // becomes 1234.0.
            return Message(
                id = id,
                author = Author(),
                status = MessageStatus.UnknownStatus(),
                created = now,
                received = now,
                beforeTimestamp = TimeUnit.MILLISECONDS.toSeconds(now.toEpochMillis()).toDouble(),
                content = content,
                metadata = metadata,
                sourceId = null,
                localId = id,
                payload = payload,
            )
        }
    }
}
