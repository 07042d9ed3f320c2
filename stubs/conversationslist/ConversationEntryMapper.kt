// Stand-in for the entry mapper of the Zendesk messaging SDK's conversations list (not served):
// turns a conversation, or a conversation's newest message, into the row the list shows, and
// recolours rows for a theme. Built by the DI (app.campaign.adapter.ReportAbuseProvider) from the
// five things it is handed; the storage and repository are not needed for the rows.
package conversationslist

import android.content.Context
import app.conversation.Conversation2
import app.conversation.Message
import app.conversation.MessageContent
import app.conversation.toEpochMillis
import app.messaging.MessagingRepository
import conversation.ConversationEntry
import java.time.LocalDateTime
import messaging2.ConversationsListStorage
import settings.MessagingSettings
import theme.MessagingTheme

internal class ConversationEntryMapper(
    val context: Context,
    private val timestampFormatter: TimestampFormatter,
    private val messagingSettings: MessagingSettings,
    @Suppress("UNUSED_PARAMETER") storage: ConversationsListStorage,
    @Suppress("UNUSED_PARAMETER") messagingRepository: MessagingRepository,
) {
    fun toConversationEntry(conversation: Conversation2, theme: MessagingTheme): ConversationEntry {
        val last = conversation.messages.maxByOrNull { it.getDisplayTime() }
        return ConversationEntry.ConversationItem(
            id = conversation.id,
            displayName = conversation.displayName ?: messagingSettings.title,
            lastMessage = last?.let(::textOf).orEmpty(),
            timestamp = last?.let { timestampFormatter.formatTimestamp(it.getDisplayTime(), LocalDateTime.now()) }.orEmpty(),
            unreadMessageCount = conversation.myself?.unreadCount ?: 0,
            sortKey = last?.getDisplayTime()?.toEpochMillis() ?: ((conversation.lastUpdatedAt ?: 0.0) * 1000).toLong(),
            accentColor = theme.primaryColor,
        )
    }

    fun toConversationEntry(conversationId: String, message: Message, theme: MessagingTheme): ConversationEntry =
        ConversationEntry.ConversationItem(
            id = conversationId,
            displayName = messagingSettings.title,
            lastMessage = textOf(message),
            timestamp = timestampFormatter.formatTimestamp(message.getDisplayTime(), LocalDateTime.now()),
            unreadMessageCount = 0,
            sortKey = message.getDisplayTime().toEpochMillis(),
            accentColor = theme.primaryColor,
        )

    fun applyTheme(entry: ConversationEntry, theme: MessagingTheme): ConversationEntry = when (entry) {
        is ConversationEntry.ConversationItem -> entry.copy(accentColor = theme.primaryColor)
        is ConversationEntry.LoadMore -> entry.copy(primaryColor = theme.primaryColor, avatarBackgroundColor = theme.avatarBackgroundColor)
    }

    private fun textOf(message: Message): String = when (val content = message.content) {
        is MessageContent.TextContent -> content.text
    }
}
