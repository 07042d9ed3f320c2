/*
 * Reducer that replaces the display items with the given list reference, leaving other fields
 * unchanged.
 */
package com.alvitec.android.home.feature.container

import app.doa.DisplayItem

class SetDisplayList(private val items: List<DisplayItem>) :
	(HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			items = items
		)
}
