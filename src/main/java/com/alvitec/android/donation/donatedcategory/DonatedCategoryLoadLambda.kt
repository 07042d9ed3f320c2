package com.alvitec.android.donation.donatedcategory

import app.network.result.ApiState
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.State

class DonatedCategoryLoadLambda(private val viewModel: DonatedCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.setState { withDisplayState(State.DisplayState.Loading) }

        when (val apiState = viewModel.getDonatedCategories.invoke(null)) {
            is ApiState.SuccessState.DataState -> {
                // Copy into a separate ArrayList so the state does not share the response's list.
                val categories = ArrayList(apiState.data.categories)
                val isAllDonatedCategory = apiState.data.isDonatedAllCategory
                viewModel.setState {
                    // A new State replaces every field, so any earlier state values are dropped.
                    State(
                        displayState = State.DisplayState.Content,
                        categoryList = categories,
                        isAllDonatedCategory = isAllDonatedCategory
                    )
                }
            }
            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                // An empty response shows the same error screen as a failed call.
                viewModel.setState {
                    withDisplayState(State.DisplayState.Error)
                }
            }
        }
    }
}
