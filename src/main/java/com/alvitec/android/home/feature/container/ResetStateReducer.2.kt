package com.alvitec.android.home.feature.container

/**
 * Clears only the scroll flag and keeps every other state field as is.
 */
object ResetStateReducer : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			pageScrolled = false
		)
}
