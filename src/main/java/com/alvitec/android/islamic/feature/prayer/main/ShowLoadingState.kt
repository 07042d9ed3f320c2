package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeMainViewModel.State

object ShowLoadingState : (State) -> State {

    override fun invoke(state: State): State {
        // Returns a copy in which only isLoading changes.
        return state.copy(isLoading = true)
    }

}
