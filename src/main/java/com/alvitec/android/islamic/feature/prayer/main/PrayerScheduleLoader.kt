package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.core.datetime.DateRangeFactory
import com.alvitec.android.islamic.core.datetime.DateTimeRange
import com.alvitec.android.islamic.core.datetime.TimeOfDay
import islamic.prayer.GetPrayTimeScheduleDisplay
import islamic.prayer.GetPrayTimeScheduleDisplay.BuildResult

/**
 * Loads the schedule from 7 days before today to 7 days after, and feeds each result into the view
 * model state.
 */
class PrayerScheduleLoader constructor(private val viewModel: PrayerTimeMainViewModel) {

    suspend fun load() {
        // Schedule window: one week back from today up to one week ahead
        val startDate =
            DateRangeFactory.create(viewModel.timeProvider.now().date.minusDays(7))
        // The window starts at midnight and ends at 23:59:59, so both end days are fully included.
        // For example, if today is the 10th, the window runs from the 3rd at 00:00:00 to the 17th
        // at 23:59:59, which is 15 calendar days.
        val startTime = TimeOfDay(0, 0, 0, 0)
        val startAt = DateTimeRange(date = startDate, time = startTime)

        val endDate =
            DateRangeFactory.create(viewModel.timeProvider.now().date.plusDays(7))
        val endTime = TimeOfDay(23, 59, 59, 0)
        val endAt = DateTimeRange(date = endDate, time = endTime)

        val param = GetPrayTimeScheduleDisplay.ScheduleParam(startAt = startAt, endAt = endAt)
        viewModel.getPrayTimeScheduleDisplay.execute(param)
            .collect { result ->
                when (result) {
                    BuildResult.ErrorResult -> viewModel.setState(LoadingReducer)
                    BuildResult.LoadingResult -> viewModel.setState(IdleReducer)
                    is BuildResult.SuccessResult -> {
                        val prayerCity = result.prayTimeByCityDisplay
                        viewModel.setState(LocationReducer(prayerCity))
                        // This runs only after LocationReducer has been applied for the same
                        // result.
                        if (prayerCity.isNextDay) {
                            viewModel.setState(NextDayReducer(viewModel))
                        }
                        // Emitted once per success, after all reducers for that result have been
                        // applied.
                        viewModel.emitDisplayState()
                    }
                }
            }
    }

}
