/*
 * Fetches the next page of conversations from the current pagination offset and merges it into the
 * screen state, or marks loading more as failed. On success the repository folds the page's
 * conversations and its end-of-scroll flag into the latest state. On failure both the conversation
 * entries and the state's loadMoreStatus become FAILED.
 */
package app.conversationlist

import app.conversation.Conversation
import app.conversation.ConversationsPage
import lorlavex.Result
import conversations.ConversationEntry.LoadMoreStatus
import kotlinx.coroutines.flow.update

internal class LoadMoreConversations(
    private val viewModel: ConversationsListScreenViewModel
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The offset is read once before the suspending call, so the request uses the offset as it
        // stood when invoked.
        val currentPagingOffset = viewModel.state.value.currentPaginationOffset

        val result = repository.lorlaVex.loadMore(currentPagingOffset, false)
        if (result is Result.Success) {
            val page: ConversationsPage = result.value
            val conversations: List<Conversation> = page.conversations
            viewModel.stateFlow.update { current ->
                 repository.handlePaginationUpdate(
                     conversations,
                     current,
                     page.endOfScroll
                 )
            }

        } else if (result is Result.Failure) {
             viewModel.stateFlow.update { conversationsListState ->
                conversationsListState.copy(
                     conversations = viewModel.repository.withLoadMoreStatus(
                         currentConversations = conversationsListState.conversations,
                         newStatus = LoadMoreStatus.FAILED,
                         currentMessagingTheme = conversationsListState.messagingTheme
                     ),
                     loadMoreStatus = LoadMoreStatus.FAILED
                 )
            }

        }

    }
}
