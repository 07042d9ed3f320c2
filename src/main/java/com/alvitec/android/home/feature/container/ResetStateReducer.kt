package com.alvitec.android.home.feature.container

import prayer.PrayerState

/**
 * Resets prayer time to Initial and clears the scroll flag; every other field is kept.
 */
object ResetStateReducer : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(prayerState = PrayerState.Initial, pageScrolled = false)
    }
}
