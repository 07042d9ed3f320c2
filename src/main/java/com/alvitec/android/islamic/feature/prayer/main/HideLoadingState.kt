package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeMainViewModel.State

object HideLoadingState : (State) -> State {

    override fun invoke(state: State): State {
        // Only isDisablePastDayButton changes, and isLoading keeps its value.
        return state.copy(isDisablePastDayButton = false)
    }

}
