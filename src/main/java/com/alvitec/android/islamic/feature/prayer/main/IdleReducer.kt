package com.alvitec.android.islamic.feature.prayer.main

import prayer.uistate.PrayTimeUiState

/**
 * Replaces only the schedule state with Loading (the first state) and keeps all other fields.
 */
object IdleReducer : (PrayerTimeViewModel.State) -> PrayerTimeViewModel.State {
  override fun invoke(state: PrayerTimeViewModel.State) =
    state.copy(prayTimeScheduleState = PrayTimeUiState.Loading)
}
