/*
 * Replaces only the campaign filter with the given dialog value; every other state field is kept.
 */
package com.alvitec.android.home.feature.container

import filter.HomeCampaignFilter

class SetDialogStateReducer(
    private val dialog: HomeCampaignFilter,
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(campaignFilter = dialog)
    }
}
