/*
 * Reducer that stores the chosen filter values and their descriptions and empties the shown
 * campaign items.
 */
package com.alvitec.android.explore.view

import com.alvitec.android.explore.view.ExploreViewModel.ExploreState

class SetFilterOptionsState(
    private val filterOptions: List<String>,
    private val filterOptionsDesc: List<String>
) : (ExploreState) -> ExploreState {
    override fun invoke(state: ExploreState): ExploreState = state.copy(
        selectedFilterOptions = filterOptions,
        selectedFilterOptionsDesc = filterOptionsDesc,
        campaignDisplayItems = listOf()
    )

}
