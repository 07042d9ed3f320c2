/*
 * Reducer that stores the chosen sort name and its description and empties the shown campaign
 * items.
 */
package com.alvitec.android.explore.view

import com.alvitec.android.explore.view.ExploreViewModel.ExploreState

class SetSortOptionState(
    private val sortOption: String,
    private val sortOptionDesc: String
) : (ExploreState) -> ExploreState {
    override fun invoke(state: ExploreState): ExploreState = state.copy(
        selectedSortOption = sortOption,
        selectedSortOptionDesc = sortOptionDesc,
        campaignDisplayItems = listOf()
    )
}
