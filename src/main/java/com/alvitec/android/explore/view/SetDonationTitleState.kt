package com.alvitec.android.explore.view

import com.alvitec.android.explore.R
import com.alvitec.android.explore.view.ExploreViewModel.ExploreState

/**
 * Reducer for a category selection that sets the category name and id and clears the shown
 * campaigns. A null or empty name falls back to the "donation" string, as in
 * SetDonationDetailsState.
 */
class SetDonationTitleState(
    private val viewModel: ExploreViewModel,
    private val categoryOption: ExploreViewModel.ExploreIntent.CategoryOptionSelected,
    private val categoryId: String
) : (ExploreState) -> ExploreState {
    override fun invoke(state: ExploreState): ExploreState = state.copy(
        selectedCategoryName = categoryOption.selectedCategoryName?.let {
            if (it.isEmpty()) viewModel.resourceProvider.getString(R.string.donation) else it
        } ?: viewModel.resourceProvider.getString(R.string.donation),
        selectedCategoryId = categoryId,
        campaignDisplayItems = listOf()
    )

}
