/*
 * Holds one conversation as an immutable, serializable value. It carries identity and display
 * fields, the participants including the current user, the loaded messages with a paging flag, the
 * status, the routing status and timestamps.
 */
package app.conversation

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.model.Conversation")
data class Conversation2(
    val id: String,
    val displayName: String?,
    val description: String?,
    val iconUrl: String?,
    val type: ConversationType,
    val isDefault: Boolean,
    val business: List<String>,
    @Contextual val businessLastRead: LocalDateTime?,
    val lastUpdatedAt: Double?,
    val myself: Participant?,
    val participants: List<Participant>,
    val messages: List<Message>,
    val hasPrevious: Boolean,
    val status: ConversationStatus,
    val metadata: Map<String, @Contextual Any>?,
    val routingStatus: RoutingStatus = RoutingStatus.UNKNOWN,
    @Contextual val createdAt: LocalDateTime?,
) {
    /**
     * Prints as Conversation(...) rather than the class name and lists every property, including
     * the full participant and message lists.
     */
    override fun toString(): String =
        "Conversation(id=$id, displayName=$displayName, description=$description, iconUrl=$iconUrl, type=$type, " +
            "isDefault=$isDefault, business=$business, businessLastRead=$businessLastRead, " +
            "lastUpdatedAt=$lastUpdatedAt, myself=$myself, participants=$participants, messages=$messages, " +
            "hasPrevious=$hasPrevious, status=$status, metadata=$metadata, routingStatus=$routingStatus, " +
            "createdAt=$createdAt)"
}
