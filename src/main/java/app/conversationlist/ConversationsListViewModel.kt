/*
 * Holds the conversations list screen state in a StateFlow seeded from messaging settings, and
 * sends one-shot navigation targets through a channel. The screen passes ScreenState values to
 * dispatchAction, which either updates state at once or launches coroutines that call the
 * repository and LorlaVex and write the results back with _state.update. LorlaVex events arrive
 * through a listener registered in init and removed in onCleared, while two Job fields stop
 * refreshes and load-more work from overlapping.
 */
package app.conversationlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversation.ActiveConversation
import app.conversation.Conversation
import app.messaging.VisibleScreenTracker
import conversationentry.ConversationEntry.ConversationItem
import conversationentry.ConversationEntry.LoadMoreStatus
import conversationentry.ConversationEntry.Placeholder
import lorlavex.LorlaVex
import lorlavex.Result
import conversationslist.ConversationsListRepository
import conversationslist.withLoadState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.MessagingSettings
import theme.MessagingTheme

internal class ConversationsListViewModel(
    messagingSettings: MessagingSettings,
    private val lorlaVex: LorlaVex,
    savedStateHandle: SavedStateHandle,
    private val repository: ConversationsListRepository,
    private val visibleScreenTracker: VisibleScreenTracker,
) : ViewModel() {

    /**
     * The default channel is rendezvous, so send suspends until the screen collects, and
     * receiveAsFlow hands each target to a single collector instead of replaying it.
     */
    private val actionChannel = Channel<NavigationTarget>()
    val actionsFlow = actionChannel.receiveAsFlow()

    private val _state = MutableStateFlow(
        // Initialize the state from the customization options.
        ConversationsListScreenState(
            title = messagingSettings.title,
            description = messagingSettings.description,
            logoUrl = messagingSettings.logoUrl,
            isMultiConvoEnabled = messagingSettings.isMultiConvoEnabled,
            canUserCreateMoreConversations = messagingSettings.canUserCreateMoreConversations,
            conversationsListState = ConversationsListLoadState.LOADING,
        )
    )

    val state: StateFlow<ConversationsListScreenState> = _state.asStateFlow()

    /**
     * Declared above init because property initializers and init blocks run in textual order;
     * placed below, init would register a null listener.
     */
    private val lorlaVexListener = LorlaVexEventListener(this)
    /**
     * Holds the last SUCCESS-state refresh started by dispatchAction, so a second dismissal does
     * not start another while it is active.
     */
    private var conversationJob: Job? = null
    private var loadMoreJob: Job? = null

    /**
     * Starts the entry-point refresh without waiting for it, then registers for events, so events
     * may arrive before the first load finishes.
     */
    init {
        viewModelScope.launch {
            RefreshEntryPointState(this@ConversationsListViewModel)()
        }
        lorlaVex.addEventListener(lorlaVexListener)
    }

    private suspend fun fetchActiveConversation(): ActiveConversation? {
        return lorlaVex.activeConversation()
    }

    private suspend fun fetchConversations() {
        val conversationResult = repository.lorlaVex.getConversations(0, isPolling = false)
        when (conversationResult) {
            is Result.Success -> {
                val conversationsPage = conversationResult.value
                hideLoadingIndicatorViewAndUpdateConversationsList(conversationsPage.conversations, conversationsPage.hasPrevious)
                // State is updated before send, so a collector reacting to this navigation already
                // sees SUCCESS.
                actionChannel.send(NavigationTarget.ConversationsList)
            }

            is Result.Failure -> {
                // FAILED_ENTRY_POINT is the state that makes a later DismissedState rerun the
                // entry-point refresh.
                _state.update { state ->
                    state.withLoadState(ConversationsListLoadState.FAILED_ENTRY_POINT)
                }
            }
        }
    }

    /**
     * Unregisters the listener added in init so LorlaVex stops delivering events to a cleared view
     * model.
     */
    override fun onCleared() {
        lorlaVex.removeEventListener(lorlaVexListener)
    }

    fun dispatchAction(conversationsListScreenActions: ScreenState) {
        when (conversationsListScreenActions) {
            is ScreenState.DismissedState -> {
                // Acts on the current load state: FAILED_ENTRY_POINT reruns the entry-point
                // refresh, SUCCESS refreshes from the saved pagination offset, and any other
                // state, such as LOADING, does nothing.
                when (_state.value.conversationsListState) {
                    ConversationsListLoadState.FAILED_ENTRY_POINT ->
                        viewModelScope.launch {
                            RefreshEntryPointState(this@ConversationsListViewModel)()
                        }

                    ConversationsListLoadState.SUCCESS -> {
                        // Starts a refresh only when none has run yet or the last one has
                        // finished, so repeated dismissals do not stack refreshes.
                        if (conversationJob?.isActive == false || conversationJob == null) {
                            conversationJob = viewModelScope.launch {
                                // MutableStateFlow.update reruns its lambda if the state changed
                                // meanwhile, so refreshConversationsList may be called again with
                                // the newer state.
                                _state.update {
                                    val currentPaginationOffset = it.currentPaginationOffset
                                    repository.refreshConversationsList(
                                        it,
                                        shouldLoadMore = true,
                                        currentPaginationOffset
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }

            is ScreenState.ErrorState -> {
                // Loads more only when more pages are reported, the last attempt did not fail, and
                // no load-more job is running; with loadMoreStatus FAILED, further ErrorState
                // dispatches are ignored until ContentState resets it to NONE.
                if (_state.value.shouldLoadMore && _state.value.loadMoreStatus != LoadMoreStatus.FAILED &&
                    loadMoreJob?.isActive != true
                ) {
                    // Marks LOADING both on the list entries, through the repository, and on the
                    // state flag before the job starts.
                    _state.update {
                        it.copy(
                            conversations = repository.withLoadMoreStatus(
                                it.conversations,
                                LoadMoreStatus.LOADING,
                                it.messagingTheme
                            ),
                            loadMoreStatus = LoadMoreStatus.LOADING
                        )
                    }
                    loadMoreJob = viewModelScope.launch {
                        LoadMoreConversations(this@ConversationsListViewModel)
                    }
                }
            }

            is ScreenState.LoadingState -> {
                _state.update {
                    repository.updateCreateConversationState(
                        isSubmitting = true,
                        state = it
                    )
                }
                viewModelScope.launch {
                    // Passes null to createConversation. On success the new conversation's id
                    // becomes the navigation target; on failure only the state changes and nothing
                    // is sent.
                    when (val result = repository.lorlaVex.createConversation(null)) {
                        is Result.Success -> {
                            _state.update {
                                repository.updateCreateConversationState(
                                    isSuccess = true,
                                    state = it
                                )
                            }
                            actionChannel.send(NavigationTarget.ConversationScreen(result.value.id))
                        }

                        is Result.Failure -> {
                            _state.update {
                                repository.updateCreateConversationState(
                                    isSuccess = false,
                                    state = it
                                )
                            }
                        }
                    }
                }
            }

            is ScreenState.EmptyState -> {
                // IDLE is not FAILED, so BottomSheetRenderingUpdate computes showBottomSheet as
                // false from a rendering carrying this state.
                _state.update { state -> state.copy(createConversationState = CreateConversationState.IDLE) }
            }

            ScreenState.RefreshState -> {
                _state.update { it.copy(receivedMessageAuthor = null,) }
            }

            is ScreenState.ContentState -> {
                // Resetting to NONE reopens the load-more guard in the ErrorState branch after a
                // FAILED attempt.
                _state.update { it.copy(loadMoreStatus = LoadMoreStatus.NONE) }
            }
        }
    }

    private suspend fun hideLoadingIndicatorViewAndUpdateConversationsList(conversations: List<Conversation>, hasPrevious: Boolean) {
        _state.update { repository.conversationsListStateChange(it, ConversationsListLoadState.SUCCESS, conversations, hasPrevious) }
    }

    fun applyTheme(newTheme: MessagingTheme) {
        val currentState = _state.value
        // Themes are compared by equality, so reapplying an equal theme leaves the state and its
        // list untouched.
        if (currentState.messagingTheme != newTheme) {
            _state.update {
                it.copy(
                    messagingTheme = newTheme,
                    conversations = it.conversations.map { item ->
                        when (item) {
                            is ConversationItem -> {
                                // Conversation rows take notifyColor for the unread indicator and
                                // onBackgroundColor for every other color. Placeholders take
                                // onBackgroundColor for text and primaryColor for the skeleton,
                                // and lose any pressed color.
                                val accentColor = newTheme.onBackgroundColor
                                item.copy(unreadIndicatorColor = newTheme.notifyColor, accentColor = accentColor, userIconsColor = accentColor, dividerColor = accentColor, errorColor = accentColor)
                            }
                            is Placeholder -> item.copy(textColor = newTheme.onBackgroundColor, loadingSkeletonColor = newTheme.primaryColor, pressedColor = null)
                        }
                    }.toImmutableList(),
                )
            }
        }
    }
}
