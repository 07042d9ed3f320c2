// Stand-ins for the conversation and message model types of the Zendesk messaging SDK (not
// served) that the tree's app.conversation.Conversation2 and Message are built from, under the
// names those files give them; only the members they and the conversations list use.
package app.conversation

import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.Serializable

/** Conversation type. */
enum class ConversationType { PERSONAL, GROUP }

/** Conversation status. */
enum class ConversationStatus { ACTIVE, IDLE }

/** Routing status of a conversation. */
enum class RoutingStatus { UNKNOWN }

/** A participant of a conversation, with the messages it has not read yet. */
@Serializable
data class Participant(val userId: String, val unreadCount: Int = 0)

/** The author of a message; a null id is the local user before the server knows it. */
@Serializable
data class Author(val id: String? = null)

/** Whoever a message is checked against in Message.isAuthoredBy. */
data class Sender(val id: String?)

@Serializable
sealed class MessageStatus {
    @Serializable
    class UnknownStatus : MessageStatus()
}

@Serializable
sealed class MessageContent {
    @Serializable
    data class TextContent(val text: String) : MessageContent()
}

/** The fields that make two messages the same message (the status is left out). */
internal data class EssentialMessageData(
    val id: String,
    val author: Author,
    val created: LocalDateTime?,
    val received: LocalDateTime,
    val beforeTimestamp: Double,
    val content: MessageContent,
    val metadata: Map<String, Any>?,
    val sourceId: String?,
    val localId: String,
    val payload: String?,
) {
    constructor(message: Message) : this(
        message.id, message.author, message.created, message.received, message.beforeTimestamp,
        message.content, message.metadata, message.sourceId, message.localId, message.payload,
    )
}

internal fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
