/*
 * Drives a month-by-month donation calendar screen. Intents from the view go through handleIntent,
 * and most of them end in onMonthChanged. That method records the chosen date in State, fetches
 * donation days for a period around it and rebuilds the day grid. Only one fetch is kept in
 * fetchJob, and each new month cancels the previous one so a slow reply cannot overwrite a newer
 * month. First loads and month changes are reported to the tracker.
 */
package com.alvitec.android.donation.calendar

import androidx.lifecycle.viewModelScope
import com.alvitec.android.donation.service.data.entity.DonationStreakCalendarEntity
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.donation.calendar2.padToEnd
import app.donation.calendar2.padToStart
import app.donation.calendar.DonationDayItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import donation.mapper.toStreakCalendar
import mvi.MviViewModel
import app.network.result.ApiState
import app.donation4.DonationDay
import app.donation.streak.MyDonationTracker
import donation3.GetDonationCalendarUseCase

class DonationCalendarViewModel(
    private val getDonationStreakCalendar: GetDonationCalendarUseCase,
    private val dateFormatter: DateFormatter,
    private val trackMyDonation: MyDonationTracker,
) : MviViewModel<DonationCalendarViewModel.DonationCalendarIntent, DonationCalendarViewModel.State, DonationCalendarViewModel.ViewEffect>(
    DonationCalendarViewModel.State()
) {
    sealed class DonationCalendarIntent {
        object Load : DonationCalendarIntent()
        object Refresh : DonationCalendarIntent()
        data class MonthChanged(val localDate: LocalDate) : DonationCalendarIntent()
        object PreviousMonth : DonationCalendarIntent()
        object NextMonth : DonationCalendarIntent()
        /**
         * Carries native display content that is copied verbatim into State, independent of the
         * calendar fetch.
         */
        data class CleverTapNativeDisplay(
            val title: String,
            val media: String,
            val actionUrl: String,
        ) : DonationCalendarIntent()
    }

    sealed class ViewEffect

    /**
     * Holds the current month fetch; it is cancelled and replaced on every onMonthChanged call.
     */
    private var fetchJob: Job? = null

    /**
     * Immutable screen state changed only through updateState copies. selectedLocalDate defaults
     * to today in the device time zone when the default State is built, which is what Load and
     * Refresh fetch before any month is chosen.
     */
    data class State(
        val shouldShowProgressLoading: Boolean = false,
        val displayState: DisplayState = DisplayState.Idle,
        val selectedLocalDate: LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault()),
        val title: String = "",
        val nativeDisplayTitle: String = "",
        val nativeDisplayMedia: String = "",
        val nativeDisplayActionUrl: String = "",
        val donationDayList: List<DonationDay> = emptyList(),
        val donationDayDisplayItem: List<DonationDayItemViewModel> = emptyList(),
    ) {
        sealed class DisplayState {
            object Loaded : DisplayState()
            object Failed : DisplayState()
            object Idle : DisplayState()
        }
    }

    override fun handleIntent(intent: DonationCalendarIntent) {
        when (intent) {
            is DonationCalendarIntent.Load -> {
                // Read before launching so the coroutine fetches the month that was selected when
                // Load was handled.
                val selectedLocalDate = state.selectedLocalDate
                viewModelScope.launch {
                    onMonthChanged(selectedLocalDate)
                }
                trackMyDonation.track(MyDonationTracker.Event.Opened)
            }

            // Same reload as Load, but without the Opened event.
            DonationCalendarIntent.Refresh -> {
                val selectedLocalDate = state.selectedLocalDate
                viewModelScope.launch {
                    onMonthChanged(selectedLocalDate)
                }
            }

            is DonationCalendarIntent.MonthChanged -> onMonthChanged(intent.localDate)
            DonationCalendarIntent.PreviousMonth -> {
                // kotlinx-datetime clamps to the target month's length, so March 31 becomes the
                // last day of February and later steps keep that day.
                val newMonth = state.selectedLocalDate.minus(1, DateTimeUnit.MONTH)
                onMonthChanged(newMonth)
            }

            DonationCalendarIntent.NextMonth -> {
                val newMonth = state.selectedLocalDate.plus(1, DateTimeUnit.MONTH)
                // For example, with March 10 selected and today April 20, April 10 is not after
                // today, so the calendar moves; with April 10 selected, May 10 is rejected.
                val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
                // never move past the current month
                if (newMonth <= today)
                    onMonthChanged(state.selectedLocalDate.plus(1, DateTimeUnit.MONTH))
            }

            is DonationCalendarIntent.CleverTapNativeDisplay -> {
                updateState {
                    copy(
                        nativeDisplayTitle = intent.title,
                        nativeDisplayMedia = intent.media,
                        nativeDisplayActionUrl = intent.actionUrl,
                    )
                }
            }
        }
    }

    /**
     * Used by every month-changing intent. It updates the selection synchronously, starts the
     * fetch in a coroutine, then logs MonthSelected at once without waiting for the fetch.
     */
    fun onMonthChanged(localDate: LocalDate) {
        updateState {
            copy(selectedLocalDate = localDate)
        }

        // perform fetch for this month data
        fetchJob?.cancel()
        // Cancelling the old job before starting this one means only the newest month's result
        // reaches State.
        fetchJob = viewModelScope.launch {
            updateState { copy(shouldShowProgressLoading = true) }
            // Period bounds are sent to the use case as strings; the grid is built from whatever
            // days come back for that span.
            val startPeriod = localDate.padToStart().toString()
            val endPeriod = localDate.padToEnd().toString()

            when (val result =
                getDonationStreakCalendar.executeCatching(
                    GetDonationCalendarUseCase.Params(
                        startPeriod,
                        endPeriod
                    )
                )) {
                is ApiState.SuccessState.DataState -> {
                    // The title is converted from the ISO date string of localDate into
                    // month-and-year form.
                    val title = dateFormatter.formatRange(
                        localDate.toString(),
                        DateFormat.YEAR_MONTH_DAY_DASH,
                        DateFormat.MONTH_YEAR
                    )
                    val streak = result.data
                    // Inside copy, selectedLocalDate refers to the State field. It was set to
                    // localDate at the top of this method unless a newer month change has already
                    // replaced it.
                    updateState {
                        copy(
                            displayState = State.DisplayState.Loaded,
                            shouldShowProgressLoading = false,
                            title = title,
                            donationDayList = streak.donationDays,
                            donationDayDisplayItem = DonationDayItemViewModel.buildDayItems(
                                selectedLocalDate,
                                streak.donationDays
                            ),
                        )
                    }
                }

                is ApiState.SuccessState.EmptyState,
                is ApiState.ErrorState -> {
                    // On empty or failed results, an all-false, zero-count entity is mapped over
                    // the same period so the grid still shows the month. displayState and title
                    // keep their previous values.
                    val defaultCalendarEntity = DonationStreakCalendarEntity(
                        false,
                        0,
                        0,
                        emptyList(),
                        emptyList(),
                    )
                    val defaultCalendar = defaultCalendarEntity.toStreakCalendar(
                        "",
                        startPeriod,
                        endPeriod
                    )
                    updateState {
                        copy(
                            shouldShowProgressLoading = false,
                            donationDayList = defaultCalendar.donationDays,
                            donationDayDisplayItem = DonationDayItemViewModel.buildDayItems(
                                selectedLocalDate,
                                defaultCalendar.donationDays
                            ),
                        )
                    }
                }
            }
        }

        // The month is sent as its enum name, for example MARCH, and the year as a decimal string.
        trackMyDonation.track(
            MyDonationTracker.Event.MonthSelected(
                localDate.year.toString(),
                localDate.month.toString()
            )
        )
    }
}
