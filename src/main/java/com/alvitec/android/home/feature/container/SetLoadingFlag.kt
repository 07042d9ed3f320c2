/*
 * Reducer that sets ptReminderState to PrayTimeReminderState.Off, leaving every other field
 * unchanged.
 */
package com.alvitec.android.home.feature.container

object SetLoadingFlag : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(ptReminderState = PrayTimeReminderState.Off)
}
