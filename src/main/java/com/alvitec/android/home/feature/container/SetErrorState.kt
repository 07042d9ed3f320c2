/*
 * Reducer that sets error to PrayErrorState.NoError and keeps every other field.
 */
package com.alvitec.android.home.feature.container

object SetErrorState : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(error = PrayErrorState.NoError)
}
