/*
 * Reducer that always turns the reminder On. It carries true only when the
 * UpdateIslamicPrayerTimeReminderState effect's state is ActiveState, and false for any other
 * state. Other effects fail the cast.
 */
package com.alvitec.android.home.feature.container

import app.home.action.HomeProducerEffect
import app.home.ActivityState

class SetRefreshState(private val event: HomeProducerEffect): (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			ptReminderState = PrayTimeReminderState.On(
				(event as HomeProducerEffect.UpdateIslamicPrayerTimeReminderState).state is ActivityState.ActiveState
			)
		)
}
