/*
 * Holds the love list screen's state and loads campaigns page by page through GetLovelist. Intents
 * from the activity start coroutines in viewModelScope: ViewCreated and Retry reload from scratch,
 * while LoadMore fetches the page named by a next token. Every page is merged into one
 * campaignList, where a trailing LoadMoreAndNextItem shows that another page exists. displayState
 * tells the activity which panel to show. isGridMode sits outside the state and is announced
 * through an UpdateLayoutMode effect.
 */
package com.alvitec.android.campaign.lovelist

import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.LoadMoreAndNextItem
import app.campaign.Campaign
import campaign.interactor.GetLovelist
import app.network.result.ApiState
import kotlinx.coroutines.launch
import app.campaign.model.CampaignItemViewModel
import mvi.MviViewModel
import app.common.resource.StringResources
import app.tracking.DualAnalyticsTracker

class LoveListViewModel(
    private val getLovelist: GetLovelist,
    private val trackLoveListInteraction: DualAnalyticsTracker,
    private val resourceProvider: StringResources
) : MviViewModel<LoveListViewModel.Intent, LoveListViewModel.LoveListState, LoveListViewModel.Effect>(
    LoveListState()
) {

    /**
     * Read directly by the activity and kept out of LoveListState. A toggle therefore has to
     * re-emit the state for the rows to be rebuilt.
     */
    var isGridMode: Boolean = false

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                // Loading runs in a coroutine, so the analytics calls below run at once without
                // waiting for the request.
                viewModelScope.launch { viewCreated() }
                val activityName = intent.activityName
                // The same parameter map goes to both trackers, with the activity's name as the
                // screen class.
                val event = mapOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "Lovelist screen",
                    FirebaseAnalytics.Param.SCREEN_CLASS to activityName
                )
                trackLoveListInteraction.cleverTapAnalytics.logEvent(
                    "Lovelist screen",
                    event
                )
                trackLoveListInteraction.firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    event
                )
            }
            is Intent.Retry -> {
                // Repeats the full first load, including clearing the list and showing the loading
                // state.
                viewModelScope.launch { viewCreated() }
            }
            is Intent.LoadMore -> {
                viewModelScope.launch { loadMore(intent.next) }
            }
            is Intent.ToggleLayoutMode -> {
                isGridMode = !isGridMode
                sendEffect(Effect.UpdateLayoutMode(isGridMode))
                // Re-emits the loaded campaigns as they are, load-more marker included.
                updateState { copy(campaignList = campaignList.toList()) }
            }
        }
    }

    private suspend fun viewCreated() {
        // Clearing the list first means updateCampaignList appends the first page to nothing
        // rather than to stale items.
        updateState { copy(displayState = LoveListState.DisplayState.ShowLoading, campaignList = emptyList()) }
        when (val result = getLovelist.executeCatching(GetLovelist.Params(""))) {
            is ApiState.SuccessState.DataState -> {
                updateCampaignList(result.next, result.data)
                // A DataState with no campaigns is shown as empty rather than as content.
                if (result.data.isEmpty()) {
                    updateState { copy(displayState = LoveListState.DisplayState.ShowEmpty) }
                } else {
                    updateState { copy(displayState = LoveListState.DisplayState.ShowContent) }
                }
            }
            is ApiState.SuccessState.EmptyState -> {
                updateCampaignList("", emptyList())
                updateState { copy(displayState = LoveListState.DisplayState.ShowEmpty) }
            }
            is ApiState.ErrorState -> {
                // The campaign list stays cleared from the start of the load, and only the error
                // panel is shown.
                updateState {
                    copy(
                        displayState = LoveListState.DisplayState.ShowError,
                        errorMessage = result.errorMessage
                    )
                }
            }
        }
    }

    private suspend fun loadMore(next: String) {
        // Keeps the list visible during paging instead of switching to the loading panel. The
        // outcome decides what follows. An EmptyState removes the marker and appends nothing,
        // which ends paging.
        updateState { copy(displayState = LoveListState.DisplayState.ShowContent) }
        when (val result = getLovelist.executeCatching(GetLovelist.Params(next))) {
            is ApiState.SuccessState.DataState -> {
                updateCampaignList(result.next, result.data)
            }
            is ApiState.SuccessState.EmptyState -> updateCampaignList("", emptyList())
            is ApiState.ErrorState -> {
                // An error leaves campaignList untouched, including its marker, and reports it
                // only through a toast.
                sendEffect(Effect.ShowToast(message = result.errorMessage))
            }
        }
    }

    // Drops the previous load-more marker, appends the new page and adds a marker if more pages follow.
    private fun updateCampaignList(next: String, items: List<Campaign>) {
        // Removes the marker wherever it is. For example, [A, B, marker] becomes [A, B], then page
        // [C] with a non-empty next gives [A, B, C, marker].
        val newCampaignList = state.campaignList.filterNot { it is LoadMoreAndNextItem }.toMutableList()
        val campaignList = items.map { campaign -> CampaignItemViewModel.fromCampaign(campaign) }
        newCampaignList += campaignList
        // No marker is added for an empty page or an empty next, so paging stops there.
        if (items.isNotEmpty() && next.isNotEmpty()) {
            newCampaignList += LoadMoreAndNextItem(next)
        }
        updateState { copy(campaignList = newCampaignList) }
    }

    /**
     * Actions the activity sends. ViewCreated carries the activity name for tracking, and LoadMore
     * carries the next-page token.
     */
    sealed class Intent {
        data class ViewCreated(val activityName: String) : Intent()
        data class LoadMore(val next: String) : Intent()
        object Retry : Intent()
        object ToggleLayoutMode : Intent()
    }

    sealed class Effect {
        data class ShowToast(val message: String) : Effect()
        data class UpdateLayoutMode(val isGridMode: Boolean) : Effect()
    }

    /**
     * A fresh state shows loading with no campaigns and no error message until the first result
     * arrives.
     */
    data class LoveListState(
        val displayState: DisplayState = DisplayState.ShowLoading,
        val campaignList: List<ZenlavioInfoItem> = emptyList(),
        val errorMessage: String = ""
    ) {
        sealed class DisplayState {
            object ShowLoading : DisplayState()
            object ShowContent : DisplayState()
            object ShowError : DisplayState()
            object ShowEmpty : DisplayState()
        }
    }
}
