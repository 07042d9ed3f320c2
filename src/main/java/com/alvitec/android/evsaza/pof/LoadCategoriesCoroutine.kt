/*
 * Loads the campaign categories, showing a loading state first and an error state if the call
 * fails or returns nothing. On success it stores the categories, selects the first one, and then
 * starts the campaign load.
 */
package com.alvitec.android.evsaza.pof

import app.network.result.ApiState
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State

suspend fun com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.loadCategories() {
    updateState { copy(categoryState = State.DisplayState.LoadingState) }

    when (val result = getEvsaZaCampaignCategories.executeSuspend(null)) {
        is ApiState.ErrorState -> {
            updateState { copy(categoryState = State.DisplayState.ErrorState) }
        }

        is ApiState.SuccessState.EmptyState -> {
            // An empty success is treated the same as a failure, so the screen never shows content
            // with no categories.
            updateState { copy(categoryState = State.DisplayState.ErrorState) }
        }

        is ApiState.SuccessState.DataState -> {
            val categories = result.data
            
            // The first category becomes the selection, replacing any earlier choice.
            updateState { 
                copy(
                    categoryState = State.DisplayState.ContentState,
                    categoryItems = categories,
                    selectedCategory = categories.first()
                ) 
            }
            
            // Runs only after the state update, so the campaign load starts with the new
            // categories and selection already in state.
            loadCampaigns()
        }
    }
}
