/*
 * Reducer that records the percentage of a ScrollDepth container action as pageScrollDepth. Any
 * other action throws on the cast.
 */
package com.alvitec.android.home.feature.container

class SetPageStatus(private val event: HomeContainerAction): (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(
			pageScrollDepth = (event as HomeContainerAction.ScrollDepth).percentage
		)
}
