/*
 * Reducer that sets entryFrom to HOME. PrayTimeCollector applies it after handling a pray-location
 * entry.
 */
package com.alvitec.android.home.feature.container

import entry.EntryFrom

object SetHomeTab : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
		return state.copy(
			entryFrom = EntryFrom.HOME
		)
	}
}
