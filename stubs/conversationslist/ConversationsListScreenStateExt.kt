// Stand-ins for the state-copy helpers of the Zendesk messaging SDK's conversations-list screen
// (not served) that the tree's ConversationsListRepository calls.
package conversationslist

import app.conversationlist.ConversationsListLoadState
import app.conversationlist.ConversationsListScreenState
import conversation.ConversationEntry
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal fun ConversationsListScreenState.withStatus(loadState: ConversationsListLoadState) =
    copy(conversationsListState = loadState)

internal fun ConversationsListScreenState.withEmptyList(loadState: ConversationsListLoadState) =
    copy(conversations = persistentListOf(), conversationsListState = loadState)

/** Shows [listItems]; [showLastPage] (older conversations remain) lets the list load more. */
internal fun ConversationsListScreenState.withListState(
    loadState: ConversationsListLoadState,
    listItems: List<ConversationEntry>,
    showLastPage: Boolean,
    currentPaginationOffset: Int = this.currentPaginationOffset,
) = copy(
    conversations = listItems.toImmutableList(),
    conversationsListState = loadState,
    shouldLoadMore = showLastPage,
    currentPaginationOffset = currentPaginationOffset,
)

internal fun ConversationsListScreenState.withUpsertedConversations(conversations: ImmutableList<ConversationEntry>) =
    copy(conversations = conversations)
