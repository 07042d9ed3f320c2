/*
 * Runs the streak-recovery page as a chain. loadConfig fetches the recovery period and minimum,
 * and retrieveTotalMissing asks how many days are missing and picks the page state. Only Loaded or
 * NotValidStreakSelection go on to loadCalendar for the month in selectedDate. Selection works on
 * days and calendarDays, which every calendar load resets, and onContinue sends the dates to
 * payment only when their count equals totalMissing. The config's startDate must be in state
 * before the calendar is asked for.
 */
package com.alvitec.android.donation.tortevex.mainpage.main

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.config.state.SelectionState
import app.config.state.TorteVexMainState
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.donation.calendar.DonationDayItemViewModel
import app.donation.calendar2.padToEnd
import app.donation.calendar2.padToStart
import app.donation.model.DonationDayStatus
import app.donation.streak.TorteVexViewModel
import app.donation4.DonationTorteVexState
import app.network.result.ApiState
import app.streak.TorteVexState
import app.ui.theme.ButtonState
import com.alvitec.android.donation.R
import display.MainDisplay
import donation3.CheckDonationPeriodUseCase
import donation3.GetDonationCalendarUseCase
import donation3.GetDonationOverviewUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import mvi.MviViewModel

/**
 * Streak recovery: loads the recovery settings and the missing-day count, shows a month calendar
 * whose missing days can be picked, and hands exactly that many days on to payment.
 */
class TorteVexMainViewModel(
    private val getDonationOverview: GetDonationOverviewUseCase,
    val checkDonationPeriodUseCase: CheckDonationPeriodUseCase,
    private val getDonationCalendar: GetDonationCalendarUseCase,
    val stringResources: StringResources,
    private val dateFormatter: DateFormatter,
    private val donationConfig: TorteVexState,
    val tracker: TorteVexViewModel,
) : MviViewModel<TorteVexMainEvent, TorteVexMainViewModel.State, TorteVexMainEffect>(State()) {

    /**
     * selectedDate is any day of the shown month; it starts at today in the system zone, and month
     * moves shift it by whole months.
     */
    data class State(
        val pageState: TorteVexMainState = TorteVexMainState.Loading,
        val selectedDate: LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault()),
        val minDonation: Long = 0,
        /** The recovery period of the settings, yyyy-MM-dd. */
        val startDate: String = "",
        val endDate: String = "",
        val mainDisplay: MainDisplay? = null,
        /** The calendar's days; a day's originalIndex is its position here. */
        val days: List<DonationDayItemViewModel> = emptyList(),
        /** The days that can be recovered. */
        val calendarDays: List<DonationDayItemViewModel> = emptyList(),
        val selectedDates: List<java.time.LocalDate> = emptyList(),
        val selectionState: SelectionState = SelectionState.Hide,
        val buttonState: ButtonState = ButtonState.DISABLED,
    )

    /**
     * The calendar load in flight; it is cancelled before each new load, so an earlier month's
     * load is stopped rather than left running beside the later one.
     */
    private var calendarJob: Job? = null

    override fun handleIntent(action: TorteVexMainEvent) {
        when (action) {
            // Retrying the config reruns the whole chain, including the missing-day count and the
            // calendar.
            TorteVexMainEvent.OnViewCreated, TorteVexMainEvent.OnRetryConfigClicked -> loadConfig()
            TorteVexMainEvent.OnRetryCalendarClicked -> loadCalendar(state.selectedDate)
            // Going back has no lower bound here; each request still starts from the config's
            // startDate.
            TorteVexMainEvent.OnPrevMonthClicked -> loadCalendar(state.selectedDate.minus(1, DateTimeUnit.MONTH))
            TorteVexMainEvent.OnNextMonthClicked -> {
                // Example: today is 2024-06-20 and 2024-05-20 is shown, so next is 2024-06-20 and
                // loads. From June, July's date lies past today and the tap does nothing.
                val next = state.selectedDate.plus(1, DateTimeUnit.MONTH)
                // Never past the current month.
                if (next <= Clock.System.todayIn(TimeZone.currentSystemDefault())) loadCalendar(next)
            }
            is TorteVexMainEvent.MonthChanged -> loadCalendar(action.localDate)
            TorteVexMainEvent.OnChangeMonthClicked -> sendEffect(TorteVexMainEffect.ShowDatePickerDialog)
            is TorteVexMainEvent.DaySelected -> UpdateDaySelectedCoroutine(this, action.index)()
            is TorteVexMainEvent.OnRecoverAllChecked -> recoverAll(action.isChecked)
            TorteVexMainEvent.OnNextContinueClicked -> onContinue()
            TorteVexMainEvent.BackToPreviousPageClicked -> sendEffect(TorteVexMainEffect.BackToPreviousPage)
            TorteVexMainEvent.OnDonationAgainClicked -> sendEffect(TorteVexMainEffect.GoToDonationPage)
        }
    }

    /**
     * Sets Loading first, and any answer other than DataState ends at Error, whose retry calls
     * this again. The period is stored before the missing-day check, so loadCalendar can read
     * startDate from state.
     */
    private fun loadConfig() {
        updateState { copy(pageState = TorteVexMainState.Loading) }
        viewModelScope.launch {
            val config = getDonationOverview.executeInContext(null)
            if (config !is ApiState.SuccessState.DataState) {
                updateState { copy(pageState = TorteVexMainState.Error) }
                return@launch
            }
            val period = config.data
            updateState { copy(minDonation = period.minAmount, startDate = period.startDate, endDate = period.endDate) }
            retrieveTotalMissing(period.startDate, period.endDate)
        }
    }

    /** Asks how many days of the period are missing and opens the calendar when any may be recovered. */
    private suspend fun retrieveTotalMissing(startDate: String, endDate: String) {
        // Only Content and NotValidMissingStreak open the calendar, and only Content is tracked
        // with its count. NoHeartToRecovery is tracked with 0 and shows Empty, a start after the
        // end shows Disabled, and anything else shows Error.
        when (val result = checkDonationPeriodUseCase.execute(CheckDonationPeriodUseCase.Params(startDate, endDate))) {
            is DonationTorteVexState.Content -> {
                tracker.handleIntent(TorteVexViewModel.Event.EnterPage(result.totalMissing))
                showMissingDays(result.totalMissing, TorteVexMainState.Loaded)
            }
            is DonationTorteVexState.NotValidMissingStreak ->
                showMissingDays(result.totalMissing, TorteVexMainState.NotValidStreakSelection)
            is DonationTorteVexState.NoHeartToRecovery -> {
                tracker.handleIntent(TorteVexViewModel.Event.EnterPage(0))
                updateState { copy(pageState = TorteVexMainState.Empty) }
            }
            is DonationTorteVexState.StartDateGreaterThanEndDate -> updateState { copy(pageState = TorteVexMainState.Disabled) }
            else -> updateState { copy(pageState = TorteVexMainState.Error) }
        }
    }

    private fun showMissingDays(totalMissing: Int, pageState: TorteVexMainState) {
        updateState {
            copy(
                pageState = pageState,
                mainDisplay = MainDisplay(
                    heartRecoveryCount = stringResources.format(R.string.streak_recovery_heart_count, totalMissing.toString()),
                    totalMissing = totalMissing,
                ),
            )
        }
        // Reads state after the update above, so the calendar opens on the month already in
        // selectedDate, which is today's on a first load.
        loadCalendar(state.selectedDate)
    }

    private fun loadCalendar(month: LocalDate) {
        // Picks are cleared and the label set to Loading before the request, so a month change
        // never carries picks over.
        updateState { copy(selectedDate = month, selectedDates = emptyList(), selectionState = SelectionState.Loading) }
        calendarJob?.cancel()
        calendarJob = viewModelScope.launch {
            // Asks for the days from the config's startDate up to the month padded at both ends by
            // padToStart and padToEnd.
            val result = getDonationCalendar.executeCatching(
                GetDonationCalendarUseCase.Params(state.startDate, month.padToStart().toString(), month.padToEnd().toString())
            )
            if (result !is ApiState.SuccessState.DataState) {
                // A failed month replaces the page with CalendarError, and its retry reloads the
                // same selectedDate.
                updateState { copy(pageState = TorteVexMainState.CalendarError, selectionState = SelectionState.Error) }
                return@launch
            }
            val days = DonationDayItemViewModel.buildDayItems(month, result.data.donationDays)
            // Turns the month's ISO date, such as 2024-05-20, into the month-year title.
            val title = dateFormatter.formatRange(month.toString(), DateFormat.YEAR_MONTH_DAY_DASH, DateFormat.MONTH_YEAR)
            // A successful load turns CalendarError back into Loaded and keeps any other page
            // state. Picks reset, so the label counts 0 and the button is disabled.
            updateState {
                copy(
                    pageState = if (pageState == TorteVexMainState.CalendarError) TorteVexMainState.Loaded else pageState,
                    days = days,
                    calendarDays = days.filter { it.donateStatusType == DonationDayStatus.NOT_RECOVERED },
                    mainDisplay = mainDisplay?.copy(titleCalendar = title, isRecoverAllChecked = false, isValidMissingStreak = false),
                    selectionState = SelectionState.Content(selectedLabel(0)),
                    buttonState = ButtonState.DISABLED,
                )
            }
        }
    }

    /** Picks, or drops, every recoverable day of the month. */
    private fun recoverAll(isChecked: Boolean) {
        // originalIndex, a day's position in days, links calendarDays back to days, so only
        // recoverable days change.
        val recoverable = state.calendarDays.map { it.originalIndex }.toSet()
        val days = state.days.map { if (it.originalIndex in recoverable) it.copy(isDaySelected = isChecked) else it }
        // Counts the selected days of the shown month only. Example: with totalMissing 3, checking
        // all in a month with 5 recoverable days selects 5. isValidMissingStreak is then false,
        // yet the button is enabled. A month with exactly 3 makes the selection valid.
        val selected = days.filter { it.isDaySelected }.map { it.localDate }
        val totalMissing = state.mainDisplay?.totalMissing ?: 0
        tracker.handleIntent(TorteVexViewModel.Event.SelectAllClicked(totalMissing, selected.size))
        updateState {
            copy(
                days = days,
                calendarDays = days.filter { it.originalIndex in recoverable },
                selectedDates = selected,
                mainDisplay = mainDisplay?.copy(isRecoverAllChecked = isChecked, isValidMissingStreak = selected.size == totalMissing),
                selectionState = SelectionState.Content(selectedLabel(selected.size)),
                buttonState = if (selected.isNotEmpty()) ButtonState.ENABLE else ButtonState.DISABLED,
            )
        }
    }

    /** Goes on to payment only with exactly as many days as are missing. */
    private fun onContinue() {
        // Without mainDisplay, which is before the missing count arrives, the tap does nothing and
        // is not tracked.
        val display = state.mainDisplay ?: return
        // Tracked with both counts whether or not the selection is valid.
        tracker.handleIntent(TorteVexViewModel.Event.ContinueClicked(display.totalMissing, state.selectedDates.size))
        // The dates go out as ISO yyyy-MM-dd strings with minDonation. Otherwise the page turns to
        // NotValidStreakSelection and the label shows the selected count alone.
        if (display.isValidMissingStreak) {
            sendEffect(TorteVexMainEffect.GoToPaymentStreakPage(state.selectedDates.map { it.toString() }, state.minDonation))
        } else {
            updateState {
                copy(
                    pageState = TorteVexMainState.NotValidStreakSelection,
                    selectionState = SelectionState.Content(
                        stringResources.format(
                            R.string.streak_recovery_total_selected_not_valid_streak_label,
                            selectedDates.size.toString(),
                        )
                    ),
                )
            }
        }
    }

    /**
     * Formats the selected count against totalMissing, such as "2" and "3". Without mainDisplay
     * the total is 0.
     */
    private fun selectedLabel(count: Int) = stringResources.formatWithArgs(
        R.string.streak_recovery_total_selected_label,
        count.toString(),
        (state.mainDisplay?.totalMissing ?: 0).toString(),
    )
}
