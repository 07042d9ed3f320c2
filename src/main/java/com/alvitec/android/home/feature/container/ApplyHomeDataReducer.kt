package com.alvitec.android.home.feature.container

import filter.HomeCampaignFilter
import page.PageType
import app.home.usecase.GetHomeDisplayTemplate

class ApplyHomeDataReducer(
    private val result: GetHomeDisplayTemplate.Result.Available,
    private val errorState: PageType,
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    /**
     * Ends any pull-to-refresh and marks Loaded. Every load resets the campaign filter to
     * HomeCampaignFilter(), dropping any filter set earlier.
     */
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(
            isRefreshing = false,
            items = result.displayItems,
            templateDataList = result.templateDataList,
            viewState = HomeViewModel.HomeUiState.HomeViewStateValues.Content,
            pageType = errorState,
            campaignFilter = HomeCampaignFilter(),
        )
    }
}
