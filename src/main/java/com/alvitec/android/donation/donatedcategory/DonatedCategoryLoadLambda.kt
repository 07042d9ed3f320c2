/*
 * Loads the donated categories into the view model's state. It first marks the state as loading
 * and then runs the fetch. On data it replaces the whole state with content, and on an empty or
 * failed result it changes only the display state to error.
 */
package com.alvitec.android.donation.donatedcategory

import app.network.result.ApiState
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.State

class DonatedCategoryLoadLambda(private val viewModel: DonatedCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.updateState { withDisplayState(State.DisplayState.Loading) }

        when (val apiState = viewModel.getDonatedCategories.executeInContext(null)) {
            is ApiState.SuccessState.DataState -> {
                // Copies the categories into a new ArrayList so the state holds its own list.
                val categories = ArrayList(apiState.data.categories)
                val isAllDonatedCategory = apiState.data.isDonatedAllCategory
                viewModel.updateState {
                    State(
                        displayState = State.DisplayState.Content,
                        categoryList = categories,
                        isDonatedAllCategory = isAllDonatedCategory
                    )
                }
            }
            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                viewModel.updateState {
                    withDisplayState(State.DisplayState.Error)
                }
            }
        }
    }
}
