/*
 * Fetches the next page of five campaigns for state.keywordSelected and merges it into
 * SearchViewModel state. The function bumps campaignPage, awaits getSearch.build, and on content
 * appends the mapped items to campaignResultList. It then rebuilds the first entry of
 * campaignResultDisplayItems from the whole accumulated list and searchResult.campaignSizeByFound.
 * On SearchEmptyResult it sets that entry to Error and leaves the list untouched.
 */
package com.alvitec.android.search.feature

import search.ui2.toCampaignItem
import search.usecase.GetSearch

internal suspend fun SearchViewModel.loadMoreCampaigns() {
    // The page counter advances before the request, so a campaignPage of 1 requests page 2; the
    // increment is kept even if the result is SearchEmptyResult.
    this.campaignPage += 1
    val searchParams = GetSearch.SearchParam(
        keyword = this.state.keywordSelected,
        include = "campaigns",
        page = this.campaignPage,
        perPage = 5,
        featuredLimit = 1,
    )
    val searchResult = getSearch.build(searchParams)
    val campaignResult = when (searchResult) {
        is GetSearch.SearchResult.SearchContent -> {

            // index restarts at 0 per page, so isFirstIndex is true only for the first item when
            // no campaigns have been loaded yet.
            val isListEmpty = this.state.campaignResultList.isEmpty()
            val campaignsWithAction = searchResult.campaigns
                .mapIndexed { index, search ->
                    search.toCampaignItem(isFirstIndex = index == 0 && isListEmpty)
                }

            // A content result with no campaigns resets the counter to 1, so the next call asks
            // for page 2 again.
            if (campaignsWithAction.isEmpty()) this.campaignPage = 1

            // The new page is appended to a copy of the loaded list, so earlier pages stay in
            // front, in order.
            val currentCampaigns = this.state.campaignResultList.toMutableList()
            currentCampaigns.addAll(
                elements = campaignsWithAction,
            )

            // State is updated with the full list before the display item is built from the same
            // list.
            this.updateState {
                copy(campaignResultList = currentCampaigns)
            }

            val campaignItemViewModel = CampaignResultItemViewModel(
                displayState = CampaignResultItemViewModel.DisplayState.Content(
                    campaigns = currentCampaigns,
                    campaignSizeByFound = searchResult.campaignSizeByFound,
                ),
                seeMoreButtonState = if (campaignsWithAction.isNotEmpty()) {
                    // The button stays visible while a page brings at least one campaign; the
                    // first empty page hides it.
                    CampaignResultItemViewModel.SeeMoreButtonState.Show
                } else {
                    CampaignResultItemViewModel.SeeMoreButtonState.Hide
                },
            )

            campaignItemViewModel
        }

        is GetSearch.SearchResult.SearchEmptyResult -> {
            // No list update on this branch, so the campaigns shown before are still in
            // campaignResultList.
            CampaignResultItemViewModel(
                displayState = CampaignResultItemViewModel.DisplayState.Error,
                seeMoreButtonState = CampaignResultItemViewModel.SeeMoreButtonState.Hide,
            )
        }
    }

    val currentDisplayItems = this.state.campaignResultDisplayItems.toMutableList()
    // Only index 0 is replaced, so campaignResultDisplayItems must already hold at least one item
    // or this throws IndexOutOfBoundsException.
    currentDisplayItems[0] = campaignResult

    this.updateState {
        copy(campaignResultDisplayItems = currentDisplayItems)
    }
}
