/*
 * Reducer that stores the state of an UpdateIslamicCoachMarkState effect in isGraySection. Passing
 * any other effect type throws ClassCastException.
 */
package com.alvitec.android.home.feature.container

import app.home.action.HomeProducerEffect

class SetMessage(private val event: HomeProducerEffect): (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			isGraySection = (event as HomeProducerEffect.UpdateIslamicCoachMarkState).state
		)
}
