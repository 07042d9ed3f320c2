/*
 * Loads the donation calendar for a padded range around the given value and publishes the outcome
 * through viewModel.updateState. It first resets displayState to Idle, then builds Params from
 * padToStart and padToEnd and runs donationStreakCalendarUseCase. Data sets Loaded with a title,
 * the days and the built day items; an empty or error result sets Failed. Every change is a copy
 * of the current state, so any field not named keeps its value.
 */
package com.alvitec.android.donation.calendar

import Tq.p_2
import app.datetime.DateFormat2
import app.donation.calendar.DonationDayItemViewModel
import app.donation.calendar2.padToEnd
import app.donation.calendar2.padToStart
import app.donation4.DonationDay
import app.network.result.ApiState
import donation3.GetDonationCalendarUseCase

/**
 * Inside each updateState lambda, it is the current state and shadows this parameter. Only the
 * padded dates and the title formatting read the parameter itself.
 */
private suspend fun loadStreakCalendarCoroutine(viewModel: DonationCalendarViewModel, it: p_2) {
    viewModel.updateState {
        it.copy(
            displayState = DonationCalendarViewModel.State.DisplayState.Idle,
        )
    }

    val startDateInConfig = it.padToStart().toString()
    val startDateInCalendar = it.padToEnd().toString()
    // The padded start becomes startDate and the padded end becomes endDate, each as its toString
    // form.
    val params = GetDonationCalendarUseCase.Params(
        startDate = startDateInConfig,
        endDate = startDateInCalendar,
    )
    when (
        val result = viewModel.donationStreakCalendarUseCase.execute(params)
    ) {
        is ApiState.SuccessState.DataState -> {
            // The title is the parameter's string form, reformatted from the year-month-day dash
            // pattern to month-year.
            val title = viewModel.dateFormatter.formatDate(
                date = "$it",
                from = DateFormat2.YEAR_MONTH_DAY_DASH,
                to = DateFormat2.MONTH_YEAR,
            )
            val donationDayList: List<DonationDay> = result.data.donationDays
            // Day items pair the fetched days with the selectedLocalDate already held in state,
            // not with the parameter.
            viewModel.updateState {
                it.copy(
                    displayState = DonationCalendarViewModel.State.DisplayState.Loaded,
                    title = title,
                    donationDayList = donationDayList,
                    donationDayDisplayItem = DonationDayItemViewModel.buildDayItems(
                        it.selectedLocalDate,
                        donationDayList,
                    ),
                )
            }
        }
        is ApiState.SuccessState.EmptyState,
        is ApiState.ErrorState,
        -> {
            // Empty data is handled like an error. Title and day list keep their previous values,
            // and only displayState changes, to Failed.
            viewModel.updateState {
                it.copy(
                    displayState = DonationCalendarViewModel.State.DisplayState.Failed,
                )
            }
        }
    }
}
