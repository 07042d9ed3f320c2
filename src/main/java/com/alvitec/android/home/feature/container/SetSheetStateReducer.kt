/*
 * Like SetDialogStateReducer, only campaignFilter changes, here set to the given sheet value.
 */
package com.alvitec.android.home.feature.container

import filter.HomeCampaignFilter

class SetSheetStateReducer(
    private val sheet: HomeCampaignFilter,
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(campaignFilter = sheet)
    }
}
