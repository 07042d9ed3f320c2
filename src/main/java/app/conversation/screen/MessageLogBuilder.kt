/*
 * Turns a conversation into the ordered list of items a message log shows. First it drops form
 * messages that another message references, lets each reference message take the sender and
 * timestamps of the message it points to, and sorts the result. Then it splits the messages at the
 * last-read time. buildMessageLog emits the load-more item, the old messages, a "new" divider, the
 * new messages and the typing item in that order, and uses addEntries to place each message with
 * its grouping position, shape, date or time divider and image token. applyPostbackStatuses
 * separately copies quick replies with their loading flags.
 */
package app.conversation.screen

import app.conversation.Conversation
import app.conversation.Message
import app.conversation.MessageContent
import app.conversation.MessageContentType
import app.conversation.MessageStatus
import app.conversation.QuickReplyContent
import app.conversation.User
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import zendesk.messaging.R

/**
 * The two function parameters are read on every call: currentTimeProvider once per message to
 * decide whether it is from today, and idProvider only when a "new" divider has no last-read time
 * to use as its id.
 */
internal class MessageLogBuilder(
    private val messageContainerFactory: MessagingContainerFactory,
    private val labelProvider: MessageLabelProvider,
    private val timestampFormatter: MessageTimeFormatters,
    private val currentTimeProvider: () -> LocalDateTime,
    private val idProvider: () -> String,
    private val defaultDispatcher: CoroutineDispatcher,
    private val baseUrl: String
) {
    /**
     * Content types allowed to blend into a group; a message of any other type, for example FORM,
     * falls back to STANDALONE shape and changes how its grouped neighbours hide their label and
     * icon name.
     */
    private val supportedTypes = listOf(
        MessageContentType.TEXT,
        MessageContentType.FILE,
        MessageContentType.IMAGE,
        MessageContentType.UNSUPPORTED
    )

    /**
     * Builds a list of [MessagingLogItem]s representing a [Conversation].
     *
     * @param conversation [Conversation] used to generate [MessagingLogItem]s.
     * @param lastReadTimestamp Timestamp of the last message the user has read, determines the position of the "New messages" divider.
     * @param typingUser the user who is currently typing, if any
     * @param loadMoreStatus The status of the load more request; a load more item is added unless it is [LoadMoreStatus.NONE]
     * @param acsToken an optional token passed along with images hosted under [baseUrl]
     * @return A list of [MessagingLogItem]s representing [conversation].
     */
    fun buildMessageLog(
        conversation: Conversation,
        lastReadTimestamp: LocalDateTime?,
        typingUser: TypingState,
        loadMoreStatus: LoadMoreStatus,
        acsToken: String?
    ): List<MessagingLogItem> {
        val items = mutableListOf<MessagingLogItem>()
        // Works on a snapshot list so filtering, lookups and sorting all see the same messages.
        val messages = conversation.messages.toList()

        // Ids of messages referenced by other messages; referenced forms are hidden
        val referencedIds = messages
            .mapNotNull { msg -> msg.content.let { (it as? MessageContent.ReferenceContent)?.referencedId } }
            .toSet()

        // Sorting happens after the reference messages take their timestamps, so a reference
        // message is placed where the referenced message's time puts it. A reference whose lookup
        // returns null keeps its own sender and times.
        val resolvedMessages = messages
            .filter { !(it.content.type == MessageContentType.FORM && referencedIds.contains(it.id)) }
            .map { message ->
                val lookup = ReferenceMessageLookup(conversation)
                val content = message.content
                if (content is MessageContent.ReferenceContent) {
                    val ref = lookup.invoke(content.referencedId)
                    if (ref != null) {
                        message.copy(sender = ref.sender, lastUpdated = ref.lastUpdated, timestamp = ref.timestamp)
                    } else {
                        message
                    }
                } else {
                    message
                }
            }
            .sortedWith(TimestampComparator())

        // If every message was filtered out, or there were none, the result is empty: no load-more
        // item and no typing item either.
        if (resolvedMessages.isNotEmpty()) {
            if (loadMoreStatus != LoadMoreStatus.NONE) {
                items.add(MessagingLogItem.LoadMoreItem(loadMoreStatus))
            }
            // Shared by both addEntries calls, so a day that got its date divider among the old
            // messages does not get a second one among the new messages.
            val usedDividers = mutableSetOf<LocalDateTime>()
            // We need to split oldMessages and newMessages if lastReadTimestamp is present,
            // otherwise we just check the list of resolvedMessages
            // Messages that are at or before lastReadTimestamp is considered old
            val (oldMessages, newMessages) = if (lastReadTimestamp != null) {
                // Messages stamped exactly at lastReadTimestamp pass "<=" and count as old, so
                // they stay above the divider.
                resolvedMessages.partition { it.timestamp <= lastReadTimestamp }
            } else {
                // Without a last-read time every message counts as old, so no "new" divider is
                // ever added.
                resolvedMessages to listOf()
            }

            // This cannot fail on an empty list: resolvedMessages is non-empty here, and when
            // newMessages is empty all of it is in oldMessages. Only this message gets
            // showTimestamp.
            val lastMessage = if (newMessages.isEmpty()) {
                oldMessages.last()
            } else {
                newMessages.last()
            }

            // With no previousMessage, the first old message always counts as a large time gap and
            // so always gets a divider.
            addEntries(oldMessages, conversation.myself, null, lastMessage, usedDividers, items, acsToken)

            if (newMessages.isNotEmpty()) {
                val firstNewMessage = newMessages.first()
                // The divider is skipped when the first unread message is the user's own outbound
                // one.
                if (!firstNewMessage.isOutbound(conversation.myself)) {
                    val messageId = lastReadTimestamp?.toString() ?: idProvider()
                    items.add(
                        MessagingLogItem.MessagesDividerItem(
                            messageId = messageId,
                            text = labelProvider.radarVerbText(R.string.zuia_conversation_message_label_new),
                            dividerType = DividerType.NewMessagesDivider
                        )
                    )
                }
                // The last old message is passed only for the time-gap check. Grouping looks only
                // inside this list, so the first new message never groups with the last old one.
                addEntries(
                    messages = newMessages,
                    user = conversation.myself,
                    previousMessage = oldMessages.lastOrNull(),
                    lastMessage = newMessages.last(),
                    usedDividers,
                    items = items,
                    acsToken
                )
            }

            // The typing indicator always goes last, after every message and divider.
            if (typingUser is TypingState.Typing) {
                items.add(MessagingLogItem.TypingItem(typingUser.userName))
            }
        }

        return items
    }

    /**
     * Bundles a rebuilt log with a banner flag and postback button states keyed by string.
     */
    data class MessageLogEntryUpdatedPostback(
        val messageLogEntryList: List<MessagingLogItem>,
        val showBanner: Boolean,
        val updatedPostbackStatuses: Map<String, ButtonState>
    )

    /**
     * Appends dividers and message containers for one run of messages. Neighbours for grouping
     * come only from this list; previousMessage is used only for the time gap before the first
     * message.
     */
    private fun addEntries(
        messages: List<Message>,
        user: User,
        previousMessage: Message?,
        lastMessage: Message?,
        usedDividers: MutableSet<LocalDateTime>,
        items: MutableList<MessagingLogItem>,
        acsToken: String?
    ) {
        messages.forEachIndexed { index, message ->
            val prevMessage = messages.getOrNull(index - 1)
            val nextMessage = messages.getOrNull(index + 1)
            val thisSenderIsPending = message.status is MessageStatus.Sending
            // When either message is still Sending, only sender ids are compared; otherwise whole
            // sender objects must be equal.
            val messageSentByUser = when {
                thisSenderIsPending || prevMessage?.status is MessageStatus.Sending -> message.sender.id == prevMessage?.sender?.id
                else -> message.sender == prevMessage?.sender
            }
            val areBothSentOrPending = prevMessage != null
                && (message.status is MessageStatus.Sending || message.status is MessageStatus.Sent)
                && (prevMessage.status is MessageStatus.Sending || prevMessage.status is MessageStatus.Sent)
            // A message groups with its predecessor when both are from the same sender, both are
            // Sending or Sent, and they are less than 900000 ms apart. For example, 10:00 and
            // 10:14 give 840000 ms and group, while 10:00 and 10:15 do not.
            val groupWithPrev = messageSentByUser
                && areBothSentOrPending
                && (prevMessage?.let { message.timestamp.toEpochMillis() - it.timestamp.toEpochMillis() } ?: Long.MIN_VALUE) < (15 * 60 * 1000)
            val prevContentType = prevMessage?.content?.type
            val withPrevContentTypeIsSupported = prevContentType != null && supportedTypes.contains(prevContentType)

            val nextSenderIsPending = message.status is MessageStatus.Sending
            val nextMessageSentByUser = when {
                nextSenderIsPending || nextMessage?.status is MessageStatus.Sending -> message.sender.id == nextMessage?.sender?.id
                else -> message.sender == nextMessage?.sender
            }
            // Mirrors the predecessor checks for the following message; a missing next message
            // makes the gap Long.MAX_VALUE, so it never groups.
            val nextAreBothSentOrPending = nextMessage != null
                && (message.status is MessageStatus.Sending || message.status is MessageStatus.Sent)
                && (nextMessage.status is MessageStatus.Sending || nextMessage.status is MessageStatus.Sent)
            val groupWithNext = nextMessageSentByUser
                && nextAreBothSentOrPending
                && (nextMessage?.let { it.timestamp.toEpochMillis() - message.timestamp.toEpochMillis() } ?: Long.MAX_VALUE) < (15 * 60 * 1000)
            val nextContentType = nextMessage?.content?.type
            val withNextContentTypeIsSupported = nextContentType != null && supportedTypes.contains(nextContentType)
            val messageDirection = if (message.isOutbound(user)) MessageDirection.OUTBOUND else MessageDirection.INBOUND
            // Three messages from one sender a few minutes apart come out as GROUP_TOP,
            // GROUP_MIDDLE and GROUP_BOTTOM.
            val messagePosition = when {
                groupWithPrev && groupWithNext -> MessagePosition.GROUP_MIDDLE
                groupWithPrev -> MessagePosition.GROUP_BOTTOM
                groupWithNext -> MessagePosition.GROUP_TOP
                else -> MessagePosition.STANDALONE
            }
            // False only for a grouped message whose own type is supported, and, at the top or
            // bottom of a group, whose inner neighbour's type is also supported; any true value
            // forces STANDALONE shape.
            val hideStatus = message.content.let {
                messagePosition != MessagePosition.STANDALONE && supportedTypes.contains(it.type)
                    && (if (messagePosition == MessagePosition.GROUP_TOP) withNextContentTypeIsSupported else true)
                    && (if (messagePosition == MessagePosition.GROUP_BOTTOM) withPrevContentTypeIsSupported else true)
            }.not()

            // True for a group top followed by a supported type, or a group middle preceded by an
            // unsupported one.
            val hideLabel = if (messagePosition == MessagePosition.GROUP_TOP && withNextContentTypeIsSupported) {
                true
            } else if (messagePosition == MessagePosition.GROUP_MIDDLE && !withPrevContentTypeIsSupported) {
                true
            } else false

            val hideIconName = if (messagePosition == MessagePosition.GROUP_BOTTOM && withPrevContentTypeIsSupported) {
                true
            } else if (messagePosition == MessagePosition.GROUP_MIDDLE && !withNextContentTypeIsSupported) {
                true
            } else false

            // The order of checks matters. A GROUP_MIDDLE message after a FORM has hideStatus
            // false and hideLabel true, so it takes GROUP_TOP shape and looks like the start of a
            // new group.
            val messageShape = when {
                hideStatus -> MessageShape.STANDALONE
                hideLabel -> MessageShape.GROUP_TOP
                hideIconName -> MessageShape.GROUP_BOTTOM
                else -> MessageShape.GROUP_MIDDLE
            }
            // The first message of the new block measures its gap from the last old message.
            val messagePreviousMessage = prevMessage ?: previousMessage
            // Derived from the message id, so the divider keeps the same id each time the log is
            // rebuilt.
            val dividerId = "CONSTANT_MESSAGE_DIVIDER_ID_" + message.id
            val currentDate = currentTimeProvider()

            // Add date/time dividers for new days or large time gaps (15+ minutes).
            currentDate.year
            val isNotToday = (currentDate.year != message.timestamp.year || currentDate.dayOfYear != message.timestamp.dayOfYear)
            // Only the first message from a given non-today day, across both blocks, gets this
            // divider; today's messages never do.
            val isNewDay = isNotToday && usedDividers.none { usedDate -> usedDate.year == message.timestamp.year && usedDate.dayOfYear == message.timestamp.dayOfYear }

            // Also true when nothing precedes the message at all, so the first old message always
            // gets a divider.
            val largeTimeGap = messagePreviousMessage == null ||
                    (message.timestamp.toEpochMillis() - messagePreviousMessage.timestamp.toEpochMillis()) >= (15 * 60 * 1000)

            // Branch order sets the divider text. A new day and a later large gap on a past day
            // show date and time, while a large gap today shows only the time.
            when {
                isNewDay -> {
                    usedDividers.add(message.timestamp)
                    items.add(
                        MessagingLogItem.MessagesDividerItem(
                            messageId = dividerId,
                            text = timestampFormatter.formatDateTime(message.timestamp),
                            dividerType = DividerType.TimeStampDivider
                        )
                    )
                }

                isNotToday && largeTimeGap -> {
                    items.add(
                        MessagingLogItem.MessagesDividerItem(
                            messageId = dividerId,
                            text = timestampFormatter.formatDateTime(message.timestamp),
                            dividerType = DividerType.TimeStampDivider
                        )
                    )
                }

                largeTimeGap -> {
                    items.add(
                        MessagingLogItem.MessagesDividerItem(
                            messageId = dividerId,
                            text = timestampFormatter.formatTime(message.timestamp),
                            dividerType = DividerType.TimeStampDivider
                        )
                    )
                }
            }

            // Compared with ==, so a message equal to the last one also gets a timestamp.
            val showTimestamp = lastMessage == message
            // The token is only passed for images hosted under baseUrl.
            val isImageContent = message.content.type == MessageContentType.IMAGE
            // An IMAGE message whose content is not FileContent has no url, so it gets no token.
            val imageContentUrl = (message.content as? MessageContent.FileContent)?.url
            // The token goes only with image urls that isWithin accepts for baseUrl; every other
            // message gets null.
            val acsTokenIfMedia = if (isImageContent && imageContentUrl != null
                && ConversationUtils.UrlChecks.isWithin(imageContentUrl, baseUrl)
            ) acsToken else null

            items += messageContainerFactory.createMessageContainers(
                message,
                messageDirection,
                messagePosition,
                messageShape,
                showTimestamp,
                imageToken = acsTokenIfMedia
            )
        }
    }

    /**
     * Copies [quickReplies] into [newPostBackMap], marking each [QuickReplyContent.QuickReplyPostback]
     * as loading when its status in [postbackStatus] is [ButtonState.LOADING].
     */
    fun applyPostbackStatuses(
        quickReplies: List<QuickReplyContent>,
        postbackStatus: Map<String, ButtonState?>,
        newPostBackMap: ArrayList<QuickReplyContent>
    ) {
        // Appends to newPostBackMap without clearing it and keeps the input order. A missing or
        // null status counts as not loading, and quick replies of other types are added unchanged.
        for (quickReply in quickReplies) {
            if (quickReply is QuickReplyContent.QuickReplyPostback) {
                val isPostbackLoading = postbackStatus[quickReply.id]?.let { buttonState ->
                    buttonState == ButtonState.LOADING
                } ?: false

                newPostBackMap.add(quickReply.copy(isLoading = isPostbackLoading))
            } else {
                newPostBackMap.add(quickReply)
            }
        }
    }
}
