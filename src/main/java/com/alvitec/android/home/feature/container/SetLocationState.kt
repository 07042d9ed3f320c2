/*
 * Reducer that stores the bottom navbar menu state of an UpdateHomeCoachMarkState effect in
 * fabMessage. Any other effect type fails the cast.
 */
package com.alvitec.android.home.feature.container

import app.home.action.HomeProducerEffect

class SetLocationState(private val event: HomeProducerEffect): (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			fabMessage = (event as HomeProducerEffect.UpdateHomeCoachMarkState).state
		)
}
