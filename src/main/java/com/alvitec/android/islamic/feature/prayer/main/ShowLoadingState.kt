package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel.State

object ShowLoadingState : (State) -> State {

    override fun invoke(state: State): State {
        // Returns a copy in which only isDisableNextDayButton changes.
        return state.copy(isDisableNextDayButton = true)
    }

}
