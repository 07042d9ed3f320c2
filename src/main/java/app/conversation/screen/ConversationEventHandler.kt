/*
 * Two LorlaVex listeners turn SDK events into screen state. ConversationEventHandler updates the
 * conversation view model's stateHolder, its storage flags and its background jobs.
 * QueueStatusEventHandler maps message and conversation events onto a QueueStatusTracker's
 * queueState. Both choose a branch by event subtype and ignore all other types. Suspending work
 * such as refreshing messages, postback status and error handling is launched in viewModelScope,
 * so onEvent itself never suspends. State changes go through MutableStateFlow.update.
 */
package app.conversation.screen

import androidx.lifecycle.viewModelScope
import app.conversation.ConversationActionType
import app.conversation.ConversationStatus
import app.messaging.proactive.ProactiveMessageEvent
import app.queue.QueueDetails
import app.queue.QueueState
import app.queue.QueueStatusTracker
import app.sdk.MessagingEntryPoint
import lorlavex.ConnectionState
import lorlavex.LorlaVexEvent
import lorlavex.LorlaVexListener
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

/**
 * Listener that copies LorlaVex events into the conversation screen's view model. Most
 * branches act only when the event's conversation is the open one.
 */
internal class ConversationEventHandler internal constructor(
    private val viewModel: ConversationScreenViewModel,
) : LorlaVexListener {
        override fun onEvent(event: LorlaVexEvent) {
            when (event) {
                is LorlaVexEvent.ConversationUpdated -> {
                    val conversation = event.conversation
                    // Only updates for the conversation currently held in stateHolder are applied;
                    // updates for any other id are dropped.
                    if (conversation.id == viewModel.stateHolder.value.conversation?.id) {
                        // Only track the last message time while no messaging screen is shown
                        if (viewModel.messaging.screens.isEmpty()) {
                            viewModel.lastMessageTimes.updateLastMessageTime(conversation)
                        }
                        // Reply detection needs a proactive message id and stops for good once
                        // hasRepliedToProactiveMessage has been set and saved.
                        viewModel.proactiveMessageId?.let { proactiveMessageId ->
                            if (!viewModel.hasRepliedToProactiveMessage) {
                                // The old count is read from stateHolder before the update below
                                // replaces it. If no conversation was loaded, it counts as 0.
                                val previousReplies =
                                    viewModel.stateHolder.value.conversation
                                        ?.messages
                                        ?.filter { it.isVisibleTo(conversation.myself) }
                                        ?.size ?: 0
                                val replies = conversation.messages.filter { it.isVisibleTo(conversation.myself) }.size
                                // Counts messages visible to myself before and after the update.
                                // For example, 3 before and 4 now reports REPLIED_TO. An update
                                // that keeps or lowers the count reports nothing.
                                if (replies > previousReplies) {
                                    // If messaging() returns null, nothing is reported, but the
                                    // replied flag is still set and saved.
                                    MessagingEntryPoint.messaging()?.reportProactiveMessageEvent(
                                        proactiveMessageId,
                                        ProactiveMessageEvent.REPLIED_TO,
                                    )
                                    viewModel.hasRepliedToProactiveMessage = true
                                    viewModel.storage.save(true, "HAS_REPLIED_TO_PROACTIVE_MESSAGE")
                                }
                            }
                        }

                        viewModel.stateHolder.update {
                            // A LOAD_MORE_PARTIAL pagination state is treated as an append.
                            val didAppend = (viewModel.stateHolder.value.paginationState == LoadState.LOAD_MORE_PARTIAL)
                            // Scrolls only when the update appended and the newest message is
                            // visible to myself. With an empty message list, the value falls back
                            // to whether the previous state had messages. For example, a partial
                            // load whose last message is visible gives true, and a full reload
                            // gives false.
                            val shouldScrollToLatest =
                                if (conversation.messages.isNotEmpty()) {
                                    didAppend && conversation.messages.last().isVisibleTo(conversation.myself)
                                } else {
                                    viewModel.stateHolder.value.hasMessages
                                }
                            // Rebuilds the whole screen state from the new conversation and keeps
                            // the current conversation title.
                            viewModel.buildConversationState(
                                it,
                                conversation,
                                shouldScrollToLatest,
                                it.conversationTitle,
                                "",
                                null,
                            )
                        }
                    }
                }

                is LorlaVexEvent.ConnectionStateChanged -> {
                    // Every connection change records the new state and clears isLoadingMore,
                    // whatever the new state is.
                    viewModel.stateHolder.update {
                        it.copy(
                            state = event.state,
                            isLoadingMore = false,
                        )
                    }
                    val loadState = viewModel.state.value.loadState
                    val realtimeConnection = event.state == ConnectionState.CONNECTED_REALTIME
                    // Sync messages when connected to realtime and not in loading or failed state.
                    if (realtimeConnection && loadState != LoadState.LOADING && loadState != LoadState.FAILED) {
                        // Only one refresh runs at a time. A new job starts only if none has been
                        // started or the last one has completed; otherwise this event starts
                        // nothing.
                        val updateJob = viewModel.updateJob
                        if (updateJob == null || updateJob.isCompleted) {
                            viewModel.updateJob =
                                viewModel.viewModelScope.launch {
                                    viewModel.refreshMessages()
                                }
                        }
                    }
                }

                is LorlaVexEvent.MessageListChanged -> {
                    // updateMessages suspends, so it runs in its own coroutine and onEvent returns
                    // at once.
                    viewModel.viewModelScope.launch {
                        viewModel.updateMessages(event)
                    }
                }

                is LorlaVexEvent.ConversationRead -> {
                    val conversationId = event.conversationId
                    // Acts only when messaging.isValid accepts the id. It then sends a
                    // ConversationRead event to the screen and clears the unread flag.
                    if (viewModel.messaging.isValid(conversationId)) {
                        viewModel.sendEvent(
                            ConversationEvent.ConversationRead(
                                ConversationActionType.CONVERSATION_READ,
                                conversationId,
                            ),
                        )
                        viewModel.stateHolder.update {
                            it.copy(hasUnreadMessages = false)
                        }
                    }
                }

                is LorlaVexEvent.ConversationUnread -> {
                    val conversationId = event.conversationId
                    // Counterpart of the read branch: it sets the unread flag and sends no event.
                    if (viewModel.messaging.isValid(conversationId)) {
                        viewModel.stateHolder.update {
                            it.copy(hasUnreadMessages = true)
                        }
                    }
                }

                is LorlaVexEvent.MessageEvent -> {
                    val message = event.message
                    val text = message.text

                    // Typing is Active only for a TYPING_START message that carries text. Any
                    // other type, or a start without text, maps to None.
                    val typingState =
                        if (message.type == ConversationActionType.TYPING_START && text != null) {
                            TypingState.Active(text)
                        } else {
                            TypingState.None
                        }
                    // Nothing is rebuilt when the typing state equals the current one, when no
                    // conversation is loaded, or when the message belongs to another conversation.
                    if (viewModel.stateHolder.value.typingState != typingState) {
                        viewModel.stateHolder.value.conversation?.let { conversation ->
                            if (conversation.id == message.conversationId) {
                                // Rebuilds only messageState, from the loaded conversation, its
                                // stored last message time, the new typing state, ReplyState.NONE
                                // and the current title.
                                viewModel.stateHolder.update {
                                    it.copy(
                                        messageState =
                                            viewModel.messageStateFactory.build(
                                                conversation,
                                                viewModel.lastMessageTimes.getLastMessageTime(
                                                    conversation.id,
                                                ),
                                                typingState,
                                                ReplyState.NONE,
                                                it.conversationTitle,
                                            ),
                                        typingState = typingState,
                                    )
                                }
                            }
                        }
                    }
                }

                is LorlaVexEvent.UserAccessRevoked -> {
                    // Revocation is recorded in stateHolder, in storage under
                    // KEY_USER_ACCESS_REVOKED, and in the accessRevoked flags on the view model
                    // and proactiveHolder. Setting loadState to FAILED also stops the realtime
                    // sync in the connection branch from starting a refresh.
                    viewModel.stateHolder.update {
                        it.copy(
                            isUserAccessRevoked = true,
                            loadState = LoadState.FAILED,
                        )
                    }
                    viewModel.storage.save(
                        true,
                        "KEY_USER_ACCESS_REVOKED",
                    )
                    viewModel.accessRevoked = true
                    viewModel.proactiveHolder.userAccessRevoked = true
                }

                is LorlaVexEvent.PostbackSent -> {
                    viewModel.viewModelScope.launch {
                        // Success is tied to the message id carried by the event.
                        viewModel.updatePostbackMessageStatus(
                            event.messageId,
                            ButtonState.SUCCESS,
                        )
                    }
                }

                is LorlaVexEvent.PostbackFailed -> {
                    viewModel.viewModelScope.launch {
                        // Failure passes null instead of a message id. Which buttons that affects
                        // is left to updatePostbackMessageStatus.
                        viewModel.updatePostbackMessageStatus(null, ButtonState.FAILED)
                    }
                }

                is LorlaVexEvent.ReferralModeChanged -> {
                    // Only after a revocation: clears the stored and in-memory revocation flags,
                    // then calls updateProactive(false), all before the new referral mode is
                    // stored.
                    if (viewModel.accessRevoked) {
                        viewModel.storage.save(
                            false,
                            "KEY_USER_ACCESS_REVOKED",
                        )
                        viewModel.accessRevoked = false
                        viewModel.proactiveHolder.userAccessRevoked = false
                        viewModel.updateProactive(false)
                    }
                    // This runs on every referral mode change, whether or not access had been
                    // revoked.
                    viewModel.stateHolder.update {
                        it.copy(referralMode = ReferralMode.from(event.mode))
                    }
                }

                is LorlaVexEvent.ErrorEvent -> {
                    // onErrorEvent suspends, so it is launched like the other long-running
                    // branches.
                    viewModel.viewModelScope.launch {
                        viewModel.onErrorEvent(event.error)
                    }
                }

                else -> {}
            }
        }
    }

/**
 * Keeps the tracker's queueState in step with events for tracker.conversationId. A queue position
 * message yields Queued with wait time and position, assignment yields Assigned, and unassignment
 * yields Unknown.
 */
internal class QueueStatusEventHandler internal constructor(
    private val tracker: QueueStatusTracker,
) : LorlaVexListener {
        override fun onEvent(event: LorlaVexEvent) {
            when (event) {
                is LorlaVexEvent.MessageEvent -> {
                    // Messages for any other conversation leave the queue state unchanged.
                    if (event.message.conversationId == tracker.conversationId) {
                        val message = event.message
                        when (message.type) {
                            ConversationActionType.QUEUE_POSITION_UPDATED -> {
                                // A position update without queueInfo resets the state to Unknown
                                // instead of keeping earlier details.
                                val details = message.queueInfo?.let { QueueDetails(it.waitTime, it.position) }
                                tracker.queueState.update {
                                    if (details != null) QueueState.Queued(details) else QueueState.Unknown
                                }
                            }

                            ConversationActionType.CONVERSATION_ASSIGNED -> {
                                tracker.queueState.update { QueueState.Assigned }
                            }

                            ConversationActionType.CONVERSATION_UNASSIGNED -> {
                                tracker.queueState.update { QueueState.Unknown }
                            }

                            else -> {}
                        }
                    }
                }

                is LorlaVexEvent.ConversationUpdated -> {
                    if (event.conversation.id == tracker.conversationId) {
                        // The when is used as a value, so it has to cover every
                        // ConversationStatus. Queue details survive only if the state is already
                        // Queued. For example, a QUEUED status while the state is Unknown stays
                        // Unknown until a position message arrives.
                        tracker.queueState.update { current ->
                            when (event.conversation.status) {
                                ConversationStatus.QUEUED -> {
                                    val details = (current as? QueueState.Queued)?.details
                                    if (details != null) {
                                        // The new QueueDetails copies the same waitTime and
                                        // position, so only the object changes, not the values.
                                        QueueState.Queued(QueueDetails(details.waitTime, details.position))
                                    } else {
                                        QueueState.Unknown
                                    }
                                }

                                ConversationStatus.ASSIGNED -> QueueState.Assigned
                                ConversationStatus.UNKNOWN -> QueueState.Unknown
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }
