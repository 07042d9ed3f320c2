/*
 * Builds a reducer that returns a copy of State with dayIndex set to the given index and all other
 * fields unchanged.
 */
package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel.State

class PrayerStateIndexSetter(private val index: Int) : (State) -> State {

    override fun invoke(state: State): State {
        return state.copy(dayIndex = index)
    }

}
