/*
 * Reducer that puts the given ClevertapNativeDisplay into nativeDisplay, replacing whatever
 * display the state held before.
 */
package com.alvitec.android.home.feature.container

import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay

class SetNativeDisplay(private val display: ClevertapNativeDisplay) :
	(HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
	override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState =
		state.copy(nativeDisplay = display)
}
