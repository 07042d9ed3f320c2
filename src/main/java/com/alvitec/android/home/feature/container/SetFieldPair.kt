/*
 * Reducer that copies the toggle state and section id of an UpdateToggleDismissIslamicCorner
 * effect into prayerState and prayerTag. Any other effect fails the cast.
 */
package com.alvitec.android.home.feature.container

import app.home.action.HomeProducerEffect

class SetFieldPair(private val event: HomeProducerEffect): (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			prayerState = (event as HomeProducerEffect.UpdateToggleDismissIslamicCorner).toggleState,
			prayerTag = event.sectionId
		)
}
