package com.alvitec.android.campaign.initiative.impact

import model.InitiativeImpactsResultEmpty
import app.campaign.model2.InitiativeImpactsResultError
import app.campaign.model2.InitiativeImpactsResultSuccess
import kotlinx.coroutines.withContext

suspend fun InitiativeImpactsViewModel.retrieveImpactList() {
    updateState {
        it.copy(displayState = InitiativeImpactsViewModel.ViewState.DisplayState.LoadingState)
    }
    val result = withContext(ioDispatcher) {
        getInitiativeImpact.repository.getImpacts(initiativeId = initiativeId, offset = 10, next = null)
    }

    when (result) {
        // An empty result is treated like a failure, so the error state is shown rather than empty
        // content.
        InitiativeImpactsResultEmpty, is InitiativeImpactsResultError -> {
            updateState {
                it.copy(displayState = InitiativeImpactsViewModel.ViewState.DisplayState.ErrorState)
            }
            return
        }
        is InitiativeImpactsResultSuccess -> {
            // Saved so that retrieveNextImpactList continues from this page.
            nextCursor = result.next
            val initialItems = InitiativeImpactsViewModel.buildDisplayList(this, result)
            updateState {
                // Builds a fresh ViewState instead of copying, so any other fields go back to
                // their defaults.
                InitiativeImpactsViewModel.ViewState(
                    displayItems = initialItems,
                    displayState = InitiativeImpactsViewModel.ViewState.DisplayState.ContentState
                )
            }
        }
    }
}
