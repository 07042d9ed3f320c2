/*
 * Copies the state, taking pray-time displays and location from the city display; schedule state,
 * day index and button flags stay.
 */
package com.alvitec.android.islamic.feature.prayer.main

import prayer.display2.PrayTimeByCityDisplay

class LocationReducer(private val location: PrayTimeByCityDisplay)
  : (PrayerTimeViewModel.State) -> PrayerTimeViewModel.State {
  override fun invoke(state: PrayerTimeViewModel.State) =
    state.copy(
      prayTimeDisplays = location.prayTimes,
      location = location.city
    )
}
