/*
 * Reducer that copies the entry point of an UpdateEntryFrom container action into entryFrom. Any
 * other action fails the cast.
 */
package com.alvitec.android.home.feature.container

class SetMessageState(private val event: HomeContainerAction) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			entryFrom = (event as HomeContainerAction.UpdateEntryFrom).entryFrom
		)
}
