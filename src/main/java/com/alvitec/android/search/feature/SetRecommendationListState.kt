package com.alvitec.android.search.feature

import search.ui.RecommendationListItem

/**
 * Replaces the whole templateDisplayItems list rather than merging into it; an empty list clears it.
 */
class SetRecommendationListState(
    private val items: List<RecommendationListItem>,
) : (SearchViewModel.State) -> SearchViewModel.State {

    override fun invoke(oldState: SearchViewModel.State): SearchViewModel.State {
        return oldState.copy(
            templateDisplayItems = items
        )
    }

}
