/*
 * Reducer that sets the display items and the campaign filter in one copy, so both change in the
 * same state update.
 */
package com.alvitec.android.home.feature.container

import filter.HomeCampaignFilter
import app.doa.DisplayItem

class SetListAndAd(
	private val items: List<DisplayItem>,
	private val adState: HomeCampaignFilter
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			items = items,
			campaignFilter = adState
		)
}
