/*
 * Loads the campaign tab of search results in two phases. It first publishes a single loading
 * placeholder, then replaces it with the item returned by searchCampaigns. When no campaigns are
 * found or the query is short, it appends a default section and a loading recommendation item. It
 * finishes by posting the result of fetchCampaignResults.
 */
package com.alvitec.android.search.feature

import search.ui.DefaultSearchSection

class LoadSearchCampaignTabCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
) {

    suspend fun load() {
        val currentItems = viewModel.state.campaignResultDisplayItems
        val displayList = currentItems.toMutableList()

        val displayItem = CampaignResultItemViewModel(
            displayState = CampaignResultItemViewModel.DisplayState.Loading,
            seeMoreButtonState = CampaignResultItemViewModel.SeeMoreButtonState.Hide
        )

        val recommendationItem = SearchCampaignRecommendationItemViewModel(
            displayState = SearchCampaignRecommendationItemViewModel.DisplayState.Loading
        )

        // Earlier items are discarded, so the tab always restarts with just the placeholder at
        // index 0.
        displayList.clear()
        displayList.add(displayItem)

        viewModel.updateState {
            copy(
                campaignResultDisplayItems = displayList,
            )
        }

        val searchResultItem = viewModel.searchCampaigns(query)
        displayList[0] = searchResultItem

        // The check reads campaignResultList after searchCampaigns has run. A query such as "ab"
        // (length 2) adds the recommendation block even when campaigns were found.
        if (viewModel.state.campaignResultList.isEmpty()
            || query.length < 3
        ) {
            displayList.add(DefaultSearchSection.INSTANCE)
            displayList.add(recommendationItem)
        }

        viewModel.updateState {
            copy(
                campaignResultDisplayItems = displayList,
            )
        }

        viewModel.postCampaignResults(viewModel.fetchCampaignResults())

    }
}
