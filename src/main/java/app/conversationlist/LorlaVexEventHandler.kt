/*
 * Translates one LorlaVex event into updates of the conversations-list screen state, handing each
 * change to the repository inside an atomic state update. Message edits and arrivals, conversation
 * additions and removals, and read activity each rewrite the list. Connection changes record the
 * status and may start a refresh job. Events of any other kind are ignored.
 */
package app.conversationlist

import androidx.lifecycle.viewModelScope
import conversation.ActivityType
import lorlavex.ConnectionState
import lorlavex.LorlaVexEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import visible.VisibleScreen

internal class LorlaVexEventHandler(
    private val event: LorlaVexEvent,
    private val viewModel: ConversationsListScreenViewModel
) {
    internal suspend operator fun invoke() {
        val event = event
        when (event) {
            is LorlaVexEvent.MessageUpdated -> {
                // Updated messages are passed with isMessageUpdate set, unlike received ones.
                val conversationId = event.conversationId
                val message = event.message
                viewModel.stateFlow.update { current ->
                    viewModel.repository.handleMessage(conversationId, message, current, isMessageUpdate = true)
                }
            }

            is LorlaVexEvent.MessageReceived -> {
                val conversationId = event.conversationId
                val message = event.message
                // When no current user is known, a received message never increments the unread
                // count.
                val currentUser = viewModel.getCurrentUser()
                // Only messages written by someone other than the current user count as unread
                val shouldIncrementUnreadCount =
                    if (currentUser != null) message.author.userId != currentUser.id else false
                // The author's display name is recorded as the last message author only while the
                // list screen is visible, before the repository applies the message.
                viewModel.stateFlow.update { current ->
                    val state =
                        if (viewModel.visibleScreenTracker.isScreenVisible(VisibleScreen.ConversationsListScreen)) {
                            current.copy(lastMessageAuthorName = message.author.displayName)
                        } else {
                            current
                        }
                    viewModel.repository.handleMessage(conversationId, message, state, shouldIncrementUnreadCount)
                }
            }

            is LorlaVexEvent.ConnectionChanged -> {
                viewModel.stateFlow.update { it.copy(connectionStatus = event.status) }
                // This is read after the status update above, so it sees the state just written.
                val currentState = viewModel.state.value.conversationsListState
                // A refresh is scheduled only on a realtime connection, and only when the list is
                // neither still loading nor failed at the entry point.
                if (event.status == ConnectionState.CONNECTED_REALTIME && currentState != ConversationsListLoadState.LOADING && currentState != ConversationsListLoadState.FAILED_ENTRY_POINT) {
                    val conversationJob = viewModel.conversationJob
                    // A new job starts only when none is stored or the stored one has been
                    // cancelled.
                    if (conversationJob == null || conversationJob.isCancelled) {
                        viewModel.conversationJob =
                            viewModel.viewModelScope.launch {
                                ConnectionStatusCollector(viewModel)()
                            }
                    }
                }
            }

            is LorlaVexEvent.ConversationAdded -> {
                viewModel.stateFlow.update { current ->
                    viewModel.repository.addConversation(event.conversation, current)
                }
            }

            is LorlaVexEvent.ConversationRemoved -> {
                viewModel.stateFlow.update { current ->
                    viewModel.repository.removeConversation(event.conversationId, current)
                }
            }

            is LorlaVexEvent.ActivityEventReceived -> {
                val activityEvent = event.activityEvent
                // Only conversation-read activity changes the state; other activity types are
                // dropped.
                if (activityEvent.type == ActivityType.CONVERSATION_READ) {
                    val conversationId = activityEvent.conversationId
                    viewModel.stateFlow.update { current ->
                        viewModel.repository.markConversationAsRead(conversationId, current)
                    }
                }
            }

            else -> {}
        }

    }
}
