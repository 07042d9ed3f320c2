package com.alvitec.android.home.feature.container

import prayer.PrayerState

/**
 * Only resets prayer time to Initial; every other field is kept.
 */
object ResetStateReducer : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(prayerTimeState = PrayerState.Initial)
    }
}
