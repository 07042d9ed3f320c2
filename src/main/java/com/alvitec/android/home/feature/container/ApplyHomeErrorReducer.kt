/*
 * Ends the refresh, shows Error, records the page type and resets the campaign filter to
 * HomeCampaignFilter(); items and templateDataList keep their previous values.
 */
package com.alvitec.android.home.feature.container

import filter.HomeCampaignFilter
import page.PageType

class ApplyHomeErrorReducer(
    private val errorState: PageType,
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(
            isRefreshing = false,
            viewState = HomeViewModel.HomeUiState.HomeViewStateValues.Error,
            pageType = errorState,
            campaignFilter = HomeCampaignFilter(),
        )
    }
}
