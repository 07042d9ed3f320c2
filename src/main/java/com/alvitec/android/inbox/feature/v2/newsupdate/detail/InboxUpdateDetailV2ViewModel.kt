/*
 * Drives an inbox update detail screen: view intents update an immutable State and emit one-shot
 * Actions. Loading runs through loadDisplayItems, which collects a paged feed stream, stores the
 * next-page token in newsId and appends each loaded page to the list after dropping placeholder
 * items. A filter change or pull-to-refresh cancels the current load, clears the token and list,
 * and restarts from the first page. Writes to the list go through a mutex so concurrent loads
 * apply one at a time. OnViewCreated must arrive first, because it sets the campaign id used by
 * every feed request.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail

import androidx.lifecycle.viewModelScope
import app.update.UpdateResult
import newsupdate.GetUpdatesDisplay
import com.alvitec.android.inbox.feature.v2.newsupdate.dialog.NewsUpdateDialogParam
import updates.FeedItem
import updates.UpdateFilter
import inbox.interactor.ReadOneInbox
import mvi.MviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class InboxUpdateDetailV2ViewModel(
    private val getUpdatesDisplay: GetUpdatesDisplay,
    private val readOneInbox: ReadOneInbox
) : MviViewModel<InboxUpdateDetailV2ViewModel.Intent, InboxUpdateDetailV2ViewModel.State, InboxUpdateDetailV2ViewModel.Action>(
    InboxUpdateDetailV2ViewModel.State()
) {

    /**
     * Held only around the single list write in updateDisplayItemsContinuation.
     */
    private val mutex = Mutex()

    /**
     * Stays 0 until OnViewCreated sets it.
     */
    private var campaignId: Long = 0
    /**
     * Next-page token; an empty value asks for the first page, because it is sent as null.
     */
    private var newsId: String = ""
    /**
     * The most recently started load. Load-more and reload replace it without cancelling the
     * earlier job, so several loads can run at once.
     */
    private var loadJob: Job? = null

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnViewCreated -> {
                campaignId = intent.campaignId
                updateState {
                    state.copy()
                }
                loadDisplayItems()

                // Marks the inbox as read alongside the first load. InboxHasBeenRead is sent only
                // when the result equals Success.INSTANCE; any other result is ignored.
                if (intent.shouldFetchReadOne) {
                    viewModelScope.launch {
                        val readOneInboxResult = readOneInbox.execute(ReadOneInbox.Params(intent.campaignId))
                        if (readOneInboxResult == UpdateResult.Success.INSTANCE) {
                            sendEffect(Action.InboxHasBeenRead)
                        }
                    }
                }
            }
            is Intent.OnFilterSelected -> {
                updateState {
                    copy(
                        selectedUpdateFilterType = intent.filter,
                        displayItems = listOf()
                    )
                }
                // Cancels before restarting so the old stream stops delivering pages and tokens
                // for the previous filter.
                loadJob?.cancel()
                newsId = ""
                loadDisplayItems()
            }
            is Intent.OnPullToRefresh -> {
                updateState {
                    copy(
                        shouldShowProgressLoading = true,
                        selectedUpdateFilterType = intent.filter,
                        displayItems = listOf()
                    )
                }
                loadJob?.cancel()
                newsId = ""
                loadDisplayItems()
                // Captured now so the spinner waits only for this refresh's load, even if a later
                // intent replaces loadJob. join also returns when that job is cancelled, so the
                // spinner still clears.
                val refreshJob = loadJob
                viewModelScope.launch {
                    refreshJob?.join()
                    updateState { copy(shouldShowProgressLoading = false) }
                }
            }
            is Intent.OnLoadMoreDisplayed -> {
                loadDisplayItems()
            }
            is Intent.OnReloadBtnClick -> {
                loadDisplayItems()
            }
            is Intent.OnSeeDetailedNewsClick -> {
                val newsUpdate = intent.news
                val newsUpdateDialogParam = NewsUpdateDialogParam(
                    newsUpdate.publishedDateLabel,
                    newsUpdate.publisherName,
                    newsUpdate.publisherAvatar,
                    newsUpdate.content,
                    newsUpdate.title,
                )
                sendEffect(Action.OpenNewsDetailDialog(newsUpdateDialogParam))
            }
            Intent.OnBackToLastPageClick -> {
                sendEffect(Action.ClosePage)
            }
        }
    }

    private fun loadDisplayItems() {
        loadJob = viewModelScope.launch {
            // The filter and token are read when the coroutine runs, not when loadDisplayItems is
            // called.
            val filter = state.selectedUpdateFilterType
            val feedParam = GetUpdatesDisplay.Param(
                campaignId.toString(),
                filter,
                newsId.ifEmpty { null }
            )
            // A NextTokenUpdated token is only stored; it is used by the next call, such as
            // OnLoadMoreDisplayed.
            getUpdatesDisplay.execute(feedParam).collect {
                if (it is GetUpdatesDisplay.State.NextTokenUpdated) {
                    newsId = it.next
                } else if (it is GetUpdatesDisplay.State.DisplayItemsLoaded) {
                    updateState {
                        copy(mainDisplayState = ContentState.DisplayContent.INSTANCE)
                    }

                    // Removes old placeholders before appending. For example, [A, B, Placeholder]
                    // plus a new page [C, D] becomes [A, B, C, D].
                    val newList = state.displayItems.filter {
                        it !is FeedItem.Placeholder
                    }.toMutableList()
                    newList.addAll(it.displayItems)

                    // Runs in a child coroutine so the write waits on the mutex instead of racing
                    // other loads.
                    launch {
                        updateDisplayItemsContinuation(newList)
                    }
                } else if (it is GetUpdatesDisplay.State.ErrorOccurred) {
                    val newList = state.displayItems.toMutableList()
                    val lastItem = newList.lastOrNull()

                    // Remove loading placeholder item if any
                    if (lastItem is FeedItem.Placeholder) {
                        newList.removeLast()
                        launch {
                            updateDisplayItemsContinuation(newList)
                        }
                    }

                    // Update [State.mainDisplayState] based on error type only if there is no previous loaded items
                    if (state.displayItems.isEmpty()) {
                        val errorState = if (it.httpCode == 403)
                            ContentState.NotFoundError.INSTANCE else ContentState.GeneralError.INSTANCE
                        updateState { copy(mainDisplayState = errorState) }
                    }
                } else if (it is GetUpdatesDisplay.State.StartLoading) {
                    // The full-screen loading state appears only when nothing is loaded yet; later
                    // pages keep the current content.
                    if (state.displayItems.isEmpty()) {
                        updateState {
                            copy(mainDisplayState = ContentState.Loading.INSTANCE)
                        }
                    }
                }
            }
        }
    }

    // Serializes display item updates coming from concurrent loads
    private suspend fun updateDisplayItemsContinuation(displayItems: List<FeedItem>) {
        mutex.withLock {
            updateState { copy(displayItems = displayItems) }
        }
    }

    /**
     * Defaults give an empty ALL-filtered list, shown as content and with no spinner.
     */
    data class State(
        val shouldShowProgressLoading: Boolean = false,
        val selectedUpdateFilterType: UpdateFilter = UpdateFilter.ALL,
        val mainDisplayState: ContentState = ContentState.DisplayContent.INSTANCE,
        val displayItems: List<FeedItem> = listOf()
    )

    /**
     * One-shot effects sent through sendEffect rather than kept in State.
     */
    sealed interface Action {
        object InboxHasBeenRead : Action
        object ClosePage : Action
        data class OpenNewsDetailDialog(val dialogParam: NewsUpdateDialogParam) : Action
    }

    sealed interface Intent {
        data class OnViewCreated(
            val campaignId: Long,
            val shouldFetchReadOne: Boolean
        ) : Intent
        data class OnFilterSelected(val filter: UpdateFilter) : Intent
        data class OnPullToRefresh(val filter: UpdateFilter) : Intent
        object OnLoadMoreDisplayed : Intent
        object OnReloadBtnClick : Intent
        data class OnSeeDetailedNewsClick(val news: FeedItem.NewsUpdate) : Intent
        object OnBackToLastPageClick : Intent
    }
}
