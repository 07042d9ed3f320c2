/*
 * Fetches the page after nextCursor and clears loadMoreRequested in both outcomes, so that another
 * load can be triggered. On an empty, loading or error result it keeps the current items without
 * their NoImpact entries. On success it advances the cursor and swaps in the list built from the
 * new result.
 */
package com.alvitec.android.campaign.initiative.impact

import app.campaign.model2.InitiativeImpactsLoading
import app.campaign.model2.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultError
import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.screen2.ImpactState
import kotlinx.coroutines.withContext

suspend fun InitiativeImpactViewModel.retrieveNextImpactList() {
    val result = withContext(ioDispatcher) {
        getInitiativeImpact.campaignRepository.getInitiativeImpact(initiativeId = initiativeId, limit = 10, next = nextCursor)
    }

    when (result) {
        // Empty and loading results are treated as failures, just like in the first-page load.
        InitiativeImpactsResultEmpty, InitiativeImpactsLoading, is InitiativeImpactsResultError -> {
            // The flag is cleared before the state update, so a failed page does not block later
            // load-more requests.
            loadMoreRequested = false
            updateState {
                // keep the current items except the NoImpact entries
                val original = state.displayItems.filter { item -> item !is ImpactState.NoImpact }
                copy(displayItems = original)
            }
            return
        }
        is InitiativeImpactsResultSuccess -> {
            loadMoreRequested = false
            // The cursor is advanced so the next call asks for the page after this one.
            nextCursor = result.next
            val initialItems = buildDisplayList(result)
            updateState {
                // displayItems is replaced with whatever buildDisplayList returns for this result.
                copy(displayItems = initialItems)
            }
        }
    }
}
