/*
 * Describes everything the conversations list screen shows: theme, header texts, the conversation
 * entries, connection and permission flags, creation and load states, and pagination. The primary
 * constructor requires every field, while the secondary one builds an empty starting state from a
 * few header and load options.
 */
package app.conversationlist

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import conversation.ConversationEntry
import lorlavex.ConnectionState
import theme.MessagingTheme

/**
 * As a data class it gets copy, equals and hashCode over all fifteen primary fields.
 */
data class ConversationsListScreenState(
    val messagingTheme: MessagingTheme,
    val title: String,
    val description: String,
    val logoUrl: String,
    val isMultiConvoEnabled: Boolean,
    val canUserCreateMoreConversations: Boolean,
    val conversations: ImmutableList<ConversationEntry>,
    val connectionStatus: ConnectionState?,
    val showDeniedPermission: Boolean,
    val createConversationState: CreateConversationState,
    val conversationsListState: ConversationsListLoadState,
    val shouldLoadMore: Boolean,
    val currentPaginationOffset: Int,
    val loadMoreStatus: ConversationEntry.LoadMoreStatus,
    val receivedMessageAuthor: String?,
) {
    /**
     * The primary constructor has no defaults, so ConversationsListScreenState() resolves here,
     * giving the DEFAULT theme, empty texts, no conversations, null connection status, offset 0,
     * load-more NONE, creation IDLE, and list IDLE unless another load state is passed.
     */
    constructor(
        title: String = "",
        description: String = "",
        logoUrl: String = "",
        isMultiConvoEnabled: Boolean = false,
        canUserCreateMoreConversations: Boolean = false,
        conversationsListState: ConversationsListLoadState = ConversationsListLoadState.IDLE,
    ) : this(
        messagingTheme = MessagingTheme.DEFAULT,
        title = title,
        description = description,
        logoUrl = logoUrl,
        isMultiConvoEnabled = isMultiConvoEnabled,
        canUserCreateMoreConversations = canUserCreateMoreConversations,
        conversations = persistentListOf(),
        connectionStatus = null,
        showDeniedPermission = false,
        createConversationState = CreateConversationState.IDLE,
        conversationsListState = conversationsListState,
        shouldLoadMore = false,
        currentPaginationOffset = 0,
        loadMoreStatus = ConversationEntry.LoadMoreStatus.NONE,
        receivedMessageAuthor = null,
    )
}
