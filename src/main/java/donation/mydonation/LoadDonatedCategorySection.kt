/*
 * The section moves through the screen state in two updates: loading, then content for a data
 * result, or error for both an empty and a failed result.
 */
package donation.mydonation

import app.common.state.ScreenState
import app.network.result.ApiState

/**
 * Loads the donated-category section: loading first, then content or error.
 */
internal class LoadDonatedCategorySection(private val viewModel: MyDonationViewModel) {
    suspend operator fun invoke() {
        // Set before the call, so loading shows while the suspended fetch runs.
        viewModel.updateState { copy(displayStateCategory = ScreenState.ScreenLoading.INSTANCE) }
        when (val result = viewModel.getDonatedCategories.executeInContext(null)) {
            is ApiState.SuccessState.DataState -> viewModel.updateState {
                // Only this branch writes categoryList, so an empty or failed load keeps the
                // previous list in the state.
                copy(displayStateCategory = ScreenState.ScreenContent.INSTANCE, categoryList = result.data.categories)
            }
            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState ->
                viewModel.updateState { copy(displayStateCategory = ScreenState.ScreenError.INSTANCE) }
        }
    }
}
