/*
 * MVI view model for the impact list. Intents from the screen update the cached identifiers,
 * launch page loads in viewModelScope, or emit a close effect. buildDisplayList merges a loaded
 * page into the current items and keeps a NoImpact marker at the end while more pages exist.
 * displayState decides which branch the scaffold shows.
 */
package com.alvitec.android.campaign.initiative.impact

import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.screen2.ImpactState
import app.tracking.InitiativeEventTracker
import app.tracking.InitiativeEventTracker.InitiativeEvent
import campaign.interactor.GetCampaignOrThrow
import norvira.NewsImpactMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import androidx.lifecycle.viewModelScope

class InitiativeImpactViewModel(
    internal val ioDispatcher: CoroutineDispatcher,
    internal val getInitiativeImpact: GetCampaignOrThrow,
    private val initiativeListItemMapper: NewsImpactMapper,
    private val trackInitiativeClevertap: InitiativeEventTracker
) : MviViewModel<InitiativeImpactViewModel.ViewIntent, InitiativeImpactViewModel.State, InitiativeImpactViewModel.ViewEffect>(InitiativeImpactViewModel.State()) {

//    caching data
    internal var initiativeId = 0
    /**
     * Source value that arrives with ViewCreated and is sent with the close tracking event. It
     * stays empty until ViewCreated arrives.
     */
    private var from = ""

    internal var nextCursor: String? = null
    internal var loadMoreRequested = false

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.ViewCreated -> {
                initiativeId = intent.initiativeId
                from = intent.from
                viewModelScope.launch { retrieveImpactList() }
            }
            ViewIntent.LoadMoreIntent -> {
                if (loadMoreRequested) {
                    return
                }
                // The flag is set before the cursor check, so even when nextCursor is null or
                // empty and nothing is launched, later LoadMoreIntent calls return early. This
                // handler never clears the flag.
                loadMoreRequested = true
                nextCursor.takeIf {
                    !it.isNullOrEmpty()
                }?.also {
                    viewModelScope.launch { retrieveNextImpactList() }
                }
            }
            // Refresh is not gated by loadMoreRequested, so each RefreshIntent launches its own
            // retrieveImpactList.
            ViewIntent.RefreshIntent -> viewModelScope.launch { retrieveImpactList() }
            is ViewIntent.BackIntent -> {
                trackInitiativeClevertap.invoke(InitiativeEvent.ImpactClosed(initiativeId.toString(), from))
                sendEffect(ViewEffect.CloseEffect)
            }
        }
    }

    /**
     * Keeps the current items without the load-more marker, appends the mapped impacts
     * and adds the marker again when a next page exists.
     */
    internal fun buildDisplayList(result: InitiativeImpactsResultSuccess) =
        ArrayList<ImpactState>().apply {
            addAll(state.displayItems.filter {
                when (it) {
                    is ImpactState.NoImpact -> false
                    else -> true
                }
            })
            addAll(initiativeListItemMapper.mapImpacts(result.impacts))
            // Here isNotEmpty() checks the list being built, not next. The marker is added only
            // when that list is non-empty and next is neither null nor empty. Example: current [A,
            // NoImpact], page [B, C] and next "x" give [A, B, C, NoImpact]. With next null the
            // result is [A, B, C].
            result.next.takeIf {
                isNotEmpty() && !it.isNullOrEmpty()
            }?.also { add(ImpactState.NoImpact) }
        }

    sealed interface ViewIntent {
        data class ViewCreated(val initiativeId: Int, val from: String) : ViewIntent
        object LoadMoreIntent : ViewIntent
        object RefreshIntent : ViewIntent

        object BackIntent : ViewIntent
    }

    sealed interface ViewEffect {
        object CloseEffect : ViewEffect
    }

    /**
     * The default instance has no items and the loading state, and both the view model and
     * ImpactScreen start from it.
     */
    data class State(
        val displayItems: List<ImpactState> = listOf(),
        val displayState: DisplayState = DisplayState.LoadingState
    ) {
        sealed class DisplayState {
            object ErrorState : DisplayState()
            object LoadingState : DisplayState()
            object ContentState : DisplayState()
        }
    }
}
