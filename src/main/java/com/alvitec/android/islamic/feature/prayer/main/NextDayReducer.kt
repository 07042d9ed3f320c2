/*
 * Copies the state with dayIndex one above the view model's current dayIndex, so 7 becomes 8.
 */
package com.alvitec.android.islamic.feature.prayer.main

class NextDayReducer(private val viewModel: PrayerTimeViewModel) : (PrayerTimeViewModel.State) -> PrayerTimeViewModel.State {
  override fun invoke(state: PrayerTimeViewModel.State) =
    state.copy(
      dayIndex = viewModel.state.dayIndex + 1
    )
}
