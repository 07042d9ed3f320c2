/*
 * Loads the first page of an initiative's impacts and turns the repository result into the view
 * model's display state. It shows a loading state first, then fetches on the IO dispatcher. An
 * empty, loading or error result shows the error state. A successful result stores the next cursor
 * and shows the built item list as content.
 */
package com.alvitec.android.campaign.initiative.impact

import app.campaign.model2.InitiativeImpactsLoading
import app.campaign.model2.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultError
import app.campaign.model2.InitiativeImpactsResultSuccess
import kotlinx.coroutines.withContext

suspend fun InitiativeImpactViewModel.retrieveImpactList() {
    updateState {
        copy(displayState = InitiativeImpactViewModel.State.DisplayState.LoadingState)
    }
    // The repository call runs on ioDispatcher, and execution resumes on the caller's context for
    // the state updates below.
    val result = withContext(ioDispatcher) {
        getInitiativeImpact.campaignRepository.getInitiativeImpact(initiativeId = initiativeId, limit = 10, next = null)
    }

    when (result) {
        // Empty and loading results are handled the same as errors, so no items are shown.
        InitiativeImpactsResultEmpty, InitiativeImpactsLoading, is InitiativeImpactsResultError -> {
            updateState {
                copy(displayState = InitiativeImpactViewModel.State.DisplayState.ErrorState)
            }
            return
        }
        is InitiativeImpactsResultSuccess -> {
            // The cursor is saved so that retrieveNextImpactList continues from this page.
            nextCursor = result.next
            val initialItems = buildDisplayList(result)
            updateState {
                // A new State is built instead of using copy, so only these two fields are set
                // explicitly.
                InitiativeImpactViewModel.State(
                    displayItems = initialItems,
                    displayState = InitiativeImpactViewModel.State.DisplayState.ContentState
                )
            }
        }
    }
}
