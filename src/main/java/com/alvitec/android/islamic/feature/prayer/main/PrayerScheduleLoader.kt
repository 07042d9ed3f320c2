/*
 * Requests the prayer schedule for a window around the current date and turns each result the use
 * case emits into state changes on the view model. An error result sets the schedule state to
 * PrayTimeUiState.Error, and a loading result applies IdleReducer. A success applies
 * LocationReducer with the city display, then NextDayReducer when that display has isNextDay set,
 * and then emits the display state.
 */
package com.alvitec.android.islamic.feature.prayer.main

import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.datetime.toKotlinLocalDateTime
import prayer.uistate.PrayTimeUiState
import islamic.prayer.GetPrayTimeScheduleDisplay
import islamic.prayer.GetPrayTimeScheduleDisplay.BuildResult

class PrayerScheduleLoader constructor(private val viewModel: PrayerTimeViewModel) {

    suspend fun load() {
        // Schedule window: one week back from today up to one week ahead
        val startDate = viewModel.timeProvider.currentDateTime().toLocalDate().minusDays(7)
        // Starting at midnight covers the whole first day; if today is the 15th, the window starts
        // on the 8th at 00:00.
        val startTime = LocalTime.of(0, 0, 0, 0)
        val startAt = LocalDateTime.of(startDate, startTime)

        val endDate = viewModel.timeProvider.currentDateTime().toLocalDate().plusDays(7)
        // Ending at 23:59:59 covers the last day up to its final whole second; for the 15th, the
        // window ends on the 22nd at 23:59:59.
        val endTime = LocalTime.of(23, 59, 59, 0)
        val endAt = LocalDateTime.of(endDate, endTime)

        val param = GetPrayTimeScheduleDisplay.Param(
            startDate = startAt.toKotlinLocalDateTime(), endDate = endAt.toKotlinLocalDateTime()
        )
        // collect suspends load until the flow finishes, so a caller stays suspended while results
        // keep arriving.
        viewModel.getPrayTimeScheduleDisplay.execute(param)
            .collect { result ->
                when (result) {
                    BuildResult.Error -> viewModel.setState { copy(prayTimeScheduleState = PrayTimeUiState.Error) }
                    BuildResult.Loading -> viewModel.setState(IdleReducer)
                    is BuildResult.Success -> {
                        val prayerCity = result.prayTimeByCityDisplay
                        viewModel.setState(LocationReducer(prayerCity))
                        if (prayerCity.isNextDay) {
                            // This runs after LocationReducer, so it acts on the state that
                            // already holds the new city display.
                            viewModel.setState(NextDayReducer(viewModel))
                        }
                        viewModel.emitDisplayState()
                    }
                }
            }
    }

}
