package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeMainViewModel.State

object ResetPrayerState : (State) -> State {

    override fun invoke(state: State): State {
        // Only isLoading is cleared, and dayIndex and the button flag are kept.
        return state.copy(isLoading = false)
    }

}
