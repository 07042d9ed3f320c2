package com.alvitec.android.search.feature

import search.ui2.toZenlavioItem
import search.usecase.GetSearch

/**
 * Fetches the next page of campaigners for state.keywordSelected and appends it to
 * zenlavioResultList.
 */
internal suspend fun SearchViewModel.loadMoreCampaigners() {
    // The counter is incremented before the request, so a zenlavioPage of 3 fetches page 4. It
    // stays incremented even when the result is SearchEmptyResult.
    this.zenlavioPage += 1
    val searchParams = GetSearch.SearchParam(
        keyword = this.state.keywordSelected,
        include = "campaigners",
        page = this.zenlavioPage,
        perPage = 5,
        featuredLimit = 1,
    )
    val searchResult = getSearch.build(searchParams)
    val zenlavioResult = when (searchResult) {
        is GetSearch.SearchResult.SearchContent -> {
            // index restarts at 0 for every page, so isFirstIndex is true only for the first item
            // when no campaigners have been loaded yet.
            val isListEmpty = this.state.zenlavioResultList.isEmpty()
            val campaignersWithAction = searchResult.campaigners.mapIndexed { index, search ->
                search.toZenlavioItem(isFirstIndex = index == 0 && isListEmpty)
            }

            // An empty page resets the counter to 1, so the next call requests page 2 again.
            if (campaignersWithAction.isEmpty()) this.zenlavioPage = 1

            val currentCampaigners = this.state.zenlavioResultList.toMutableList()
            currentCampaigners.addAll(campaignersWithAction)

            this.updateState {
                copy(zenlavioResultList = currentCampaigners)
            }

            val zenlavioItemViewModel = ZenlavioResultItemViewModel(
                displayState = ZenlavioResultItemViewModel.DisplayState.Content(
                    campaigners = currentCampaigners,
                    zenlavioSizeByFound = searchResult.zenlavioSizeByFound,
                ),
                loadMoreState = if (campaignersWithAction.isNotEmpty()) {
                    ZenlavioResultItemViewModel.LoadMoreState.Show
                } else {
                    ZenlavioResultItemViewModel.LoadMoreState.Hide
                },
            )

            zenlavioItemViewModel
        }

        is GetSearch.SearchResult.SearchEmptyResult -> {
            // Replaces the display item with Error. zenlavioResultList keeps the items already
            // loaded.
            ZenlavioResultItemViewModel(
                displayState = ZenlavioResultItemViewModel.DisplayState.Error,
                loadMoreState = ZenlavioResultItemViewModel.LoadMoreState.Hide,
            )
        }
    }

    val currentDisplayItems = this.state.zenlavioResultDisplayItems.toMutableList()
    // Only element 0 is replaced. The list must hold at least one item, or this throws
    // IndexOutOfBoundsException.
    currentDisplayItems[0] = zenlavioResult

    this.updateState {
        copy(zenlavioResultDisplayItems = currentDisplayItems)
    }
}
