/*
 * Builds the explore state's category, sort and filter fields from the ViewCreated parameters, for
 * use as a state reducer. A null or empty category name becomes the localized "donation" string. A
 * null sort option becomes an empty string.
 */
package com.alvitec.android.explore.view

import com.alvitec.android.explore.R
import com.alvitec.android.explore.view.ExploreViewModel.ExploreState

class SetDonationDetailsState(
    private val viewModel: ExploreViewModel,
    private val viewCreated: ExploreViewModel.ExploreIntent.ViewCreated,
    private val categoryId: String
) : (ExploreState) -> ExploreState {
    override fun invoke(state: ExploreState): ExploreState = state.copy(
        selectedCategoryName = viewCreated.param.categoryName?.let {
            // Both branches give the same fallback: an empty name from the let and a null name
            // from the elvis.
            if (it.isEmpty()) viewModel.resourceProvider.getString(R.string.donation) else it
        } ?: viewModel.resourceProvider.getString(R.string.donation),
        selectedCategoryId = categoryId,
        selectedSortOption = viewCreated.param.sortOption.orEmpty(),
        selectedFilterOptions = viewCreated.param.filterOptions
    )

}
