/*
 * Reducer that stores the given Islamic header as location. PrayTimeCollector applies it to every
 * header.
 */
package com.alvitec.android.home.feature.container

import prayer.IslamicHeader

class SetResult(private val result: IslamicHeader): (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			location = result
		)
}
