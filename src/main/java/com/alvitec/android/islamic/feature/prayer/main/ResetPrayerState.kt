package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel.State

object ResetPrayerState : (State) -> State {

    override fun invoke(state: State): State {
        // Only isDisableNextDayButton is cleared; dayIndex and the past-day flag are kept.
        return state.copy(isDisableNextDayButton = false)
    }

}
