/*
 * Reducer that stores a new copy of the given items, so later changes to the caller's list leave
 * the state unchanged.
 */
package com.alvitec.android.home.feature.container

import app.doa.DisplayItem

class UpdateDisplayItems(private val items: List<DisplayItem>) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			items = items.toList()
		)
}
