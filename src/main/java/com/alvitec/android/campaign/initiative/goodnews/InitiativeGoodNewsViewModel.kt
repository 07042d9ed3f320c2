/*
 * Loads an initiative's good-news items page by page and exposes them as MVI state. Intents enter
 * through handleIntent; ViewCreated stores the initiative id and source screen, then the first
 * fetch runs the use case on ioDispatcher inside viewModelScope. Success results are mapped and
 * merged by buildDisplayItems, which also records the cursor for the next page. LoadNextPage
 * reuses that cursor and is guarded by the isLoadingMore flag. TrackPageView fires an analytics
 * event and then emits a one-shot OpenTracking effect.
 */
package com.alvitec.android.campaign.initiative.goodnews

import androidx.lifecycle.viewModelScope
import app.campaign.model2.InitiativeGoodNewsLoading
import app.campaign.model2.InitiativeGoodNewsResultEmpty
import app.campaign.model2.InitiativeGoodNewsResultError
import app.campaign.model2.InitiativeGoodNewsResultSuccess
import app.campaign.screen2.GoodNewsState
import app.tracking.InitiativeEventTracker
import app.tracking.InitiativeEventTracker.InitiativeEvent
import campaign.interactor.ClosedParamsUseCaseII
import norvira.NewsImpactMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

class InitiativeGoodNewsViewModel constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val getInitiativeGoodNews: ClosedParamsUseCaseII,
    private val initiativeListItemMapper: NewsImpactMapper,
    private val trackInitiativeClevertap: InitiativeEventTracker,
) : MviViewModel<InitiativeGoodNewsViewModel.Intent, InitiativeGoodNewsViewModel.State, InitiativeGoodNewsViewModel.ViewEffect>(
    State()
) {

    /**
     * Stays 0 until a ViewCreated intent arrives, so a LoadGoodNews intent sent earlier queries id
     * 0.
     */
    private var initiativeId: Int = 0
    /**
     * Cursor from the last successful response; null or empty means no further page can be
     * requested.
     */
    private var nextCursor: String? = null
    /**
     * Set before a page request and cleared in every result branch, so repeated LoadNextPage
     * intents during one request are ignored.
     */
    private var isLoadingMore: Boolean = false
    private var from: String = ""

    private fun setState(reducer: State.() -> State) = updateState(reducer)

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> onViewCreated(intent.initiativeId, intent.from)
            Intent.LoadGoodNews -> onLoadGoodNews()
            Intent.LoadNextPage -> onLoadNextPage()
            Intent.TrackPageView -> onTrackPageView()
        }
    }

    private fun onViewCreated(id: Int, fromScreen: String) {
        initiativeId = id
        from = fromScreen
        retrieveGoodNewsList()
    }

    private fun onLoadGoodNews() {
        retrieveGoodNewsList()
    }

    private fun onLoadNextPage() {
        if (isLoadingMore) return

        if (!nextCursor.isNullOrEmpty()) {
            isLoadingMore = true
            retrieveNextSupporterList()
        }
    }

    private fun onTrackPageView() {
        // The id is sent as a string together with the stored source screen, and the effect is
        // sent after the event call returns.
        trackInitiativeClevertap.invoke(
            InitiativeEvent.GoodNewsClosed(
                initiativeId.toString(),
                from
            )
        )
        sendEffect(ViewEffect.OpenTracking)
    }

    private fun retrieveGoodNewsList() {
        viewModelScope.launch {
            // Reset to Idle before each first-page fetch; Loaded is set only in the success
            // branch.
            setState { copy(displayState = State.DisplayState.Idle) }

            when (val response = withContext(ioDispatcher) {
                getInitiativeGoodNews(initiativeId)
            }) {
                InitiativeGoodNewsResultEmpty, InitiativeGoodNewsLoading -> {
                    setState { copy(displayState = State.DisplayState.Loading) }
                }

                is InitiativeGoodNewsResultError -> {
                    setState { copy(displayState = State.DisplayState.Loading) }
                }

                is InitiativeGoodNewsResultSuccess -> {
                    nextCursor = response.next

                    val items = buildDisplayItems(response)

                    setState {
                        copy(
                            displayItems = items,
                            displayState = State.DisplayState.Loaded,
                        )
                    }
                }
            }
        }
    }

    private fun retrieveNextSupporterList() {
        viewModelScope.launch {
            when (val response = withContext(ioDispatcher) {
                // Unlike the first load, this passes the stored cursor, so the use case is asked
                // for the following page.
                getInitiativeGoodNews(initiativeId, nextCursor = nextCursor)
            }) {
                InitiativeGoodNewsResultEmpty, InitiativeGoodNewsLoading,
                is InitiativeGoodNewsResultError -> {
                    isLoadingMore = false
                    setState {
                        // On a failed or empty page the trailing marker is dropped while
                        // nextCursor is kept, so the list no longer ends with the marker.
                        copy(displayItems = state.displayItems.filter { it !is GoodNewsState.NoGoodNews })
                    }
                }

                is InitiativeGoodNewsResultSuccess -> {
                    isLoadingMore = false
                    nextCursor = response.next

                    val items = buildDisplayItems(response)

                    setState {
                        copy(displayItems = items)
                    }
                }
            }
        }
    }

    /**
     * Keeps the current items minus the marker, appends the mapped page, and re-adds the marker
     * only if another page exists. Example: [A, B, NoGoodNews] plus a page mapping to [C] with
     * next "x" gives [A, B, C, NoGoodNews]; with next null it gives [A, B, C].
     */
    private fun buildDisplayItems(response: InitiativeGoodNewsResultSuccess): List<GoodNewsState> {
        val list = mutableListOf<GoodNewsState>()
        // Drop the previous trailing item before appending the new page
        list.addAll(state.displayItems.filter { it !is GoodNewsState.NoGoodNews })
        list.addAll(initiativeListItemMapper.mapGoodNews(response.goodNews))
        // An empty merged list never gets the marker, even when a cursor is returned.
        if (list.isNotEmpty()) {
            // A trailing item is shown only while another page can be fetched
            if (!response.next.isNullOrEmpty()) {
                list.add(GoodNewsState.NoGoodNews)
            }
        }
        return list
    }

    data class State(
        val displayItems: List<GoodNewsState> = emptyList(),
        val displayState: DisplayState = DisplayState.Idle,
    ) {
        sealed class DisplayState {
            object Loading : DisplayState()
            object Idle : DisplayState()
            object Loaded : DisplayState()
        }
    }

    /**
     * Inputs accepted by handleIntent; each one is routed to exactly one private handler.
     */
    sealed interface Intent {
        data class ViewCreated(val initiativeId: Int, val from: String) : Intent
        object LoadGoodNews : Intent
        object LoadNextPage : Intent
        object TrackPageView : Intent
    }

    sealed interface ViewEffect {
        object OpenTracking : ViewEffect
    }
}
