package com.alvitec.android.home.feature.container

/**
 * Sets loading and pageScrolled together. ResetStateReducer clears pageScrolled.
 */
object SetLoadingFlags : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			loading = true,
			pageScrolled = true
		)
}
