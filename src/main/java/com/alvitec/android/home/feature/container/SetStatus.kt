/*
 * Reducer that resets prayTimeStatus to PrayTimeStatus.Idle, leaving all other fields as they are.
 */
package com.alvitec.android.home.feature.container

object SetStatus : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(prayTimeStatus = PrayTimeStatus.Idle)
}
