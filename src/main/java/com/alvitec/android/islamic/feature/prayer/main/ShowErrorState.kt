package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel.State

object ShowErrorState : (State) -> State {

    override fun invoke(state: State): State {
        // Only isDisablePastDayButton changes, and isDisableNextDayButton keeps its value.
        return state.copy(isDisablePastDayButton = true)
    }

}
