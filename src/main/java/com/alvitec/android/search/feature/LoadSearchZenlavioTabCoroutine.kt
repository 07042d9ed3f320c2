/*
 * Loads the campaigner tab of search results the same way as the campaign tab. It resets paging to
 * page 1, publishes a loading placeholder and swaps in the searchCampaigners result. It appends a
 * default section and a loading recommendation when there are no results or the query is under 3
 * characters, then posts fetchZenlavioResults.
 */
package com.alvitec.android.search.feature

import search.ui.DefaultSearchSection

class LoadSearchZenlavioTabCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
) {


    suspend fun load() {
        // Paging restarts at 1 for every new query, before any items are published.
        viewModel.zenlavioPage = 1

        val currentItems = viewModel.state.zenlavioResultDisplayItems
        val displayList = currentItems.toMutableList()

        val displayItem = ZenlavioResultItemViewModel(
            displayState = ZenlavioResultItemViewModel.DisplayState.Loading,
            loadMoreState = ZenlavioResultItemViewModel.LoadMoreState.Show
        )

        val recommendationItem = SearchZenlavioRecommendationItemViewModel(
            displayState = SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Loading
        )

        displayList.clear()
        displayList.add(displayItem)

        viewModel.updateState {
            copy(
                zenlavioResultDisplayItems = displayList,
            )
        }

        val searchResultItem = viewModel.searchCampaigners(query)

        displayList[0] = searchResultItem

        // A query of length 2 always gets the recommendation block, whatever the result count.
        if (viewModel.state.zenlavioResultList.isEmpty()
            || query.length < 3
        ) {
            displayList.add(DefaultSearchSection.INSTANCE)
            displayList.add(recommendationItem)
        }

        viewModel.updateState {
            copy(
                zenlavioResultDisplayItems = displayList,
            )
        }

        viewModel.postZenlavioResults(viewModel.fetchZenlavioResults())

    }
}
