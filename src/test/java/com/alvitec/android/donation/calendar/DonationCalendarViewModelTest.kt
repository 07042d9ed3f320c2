/*
 * Drives the donation calendar view model with month intents and idles the main looper after each
 * one. Its repository fake records the arguments of every fetchTorteVexPlan call and returns
 * whatever answer currently holds. The date formatter answers every formatRange with a fixed
 * title. The tests check the date range requested for a month, the 42-day grid drawn after a
 * failed load, and that NextMonth from the current month sends no request.
 */
package com.alvitec.android.donation.calendar

import android.app.Application
import android.os.Looper
import app.datetime.DateFormatter
import app.donation.streak.MyDonationTracker
import app.donation4.DonationStreakCalendar
import app.network.result.ApiState
import donation.repository.DonationRepository
import donation3.GetDonationCalendarUseCase
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.session

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DonationCalendarViewModelTest {
    /**
     * Each entry holds one fetchTorteVexPlan call's arguments without the last one.
     */
    private val requests = mutableListOf<List<Any?>>()
    /**
     * The default answer is a failure, so a test that never sets it sees a failed load.
     */
    private var answer: Any? = ApiState.ErrorState("down", 500)

    private val viewModel = DonationCalendarViewModel(
        GetDonationCalendarUseCase(fake<DonationRepository> { name, args ->
            if (name == "fetchTorteVexPlan") { requests += args.dropLast(1); answer } else null
        }),
        fake<DateFormatter> { name, _ -> if (name == "formatRange") "Maret 2025" else null },
        MyDonationTracker(fake(), fake(), session()),
    )

    private fun send(intent: DonationCalendarViewModel.DonationCalendarIntent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A month change asks for its six-week grid, Monday first, and shows it under the month's title.
    @Test
    fun monthChangeLoadsThatMonth() {
        // A successful answer with an empty calendar.
        answer = ApiState.SuccessState.DataState(DonationStreakCalendar(false, 0, 0, emptyList()))
        send(DonationCalendarViewModel.DonationCalendarIntent.MonthChanged(LocalDate(2025, 3, 14)))

        // March 1, 2025 is a Saturday, so the Monday-first grid starts on February 24. 42 days
        // later it ends on Sunday, April 6.
        assertEquals(listOf("", "2025-02-24", "2025-04-06"), requests.single())
        assertEquals(DonationCalendarViewModel.State.DisplayState.Loaded, viewModel.state.displayState)
        assertEquals("Maret 2025", viewModel.state.title)
        assertEquals(LocalDate(2025, 3, 14), viewModel.state.selectedLocalDate)
    }

    // A failed month still draws its 42 empty days; the month after the current one is never asked for.
    @Test
    fun failureDrawsEmptyDaysAndNextStopsAtThisMonth() {
        send(DonationCalendarViewModel.DonationCalendarIntent.MonthChanged(LocalDate(2025, 2, 1)))
        // Six weeks of seven days are drawn even though the load failed.
        assertEquals(42, viewModel.state.donationDayList.size)
        // A failed load leaves the display Idle, not Loaded.
        assertEquals(DonationCalendarViewModel.State.DisplayState.Idle, viewModel.state.displayState)

        // The current month comes from the system clock, so this part follows the real date.
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        send(DonationCalendarViewModel.DonationCalendarIntent.MonthChanged(today))
        // The count after the current month has loaded.
        val asked = requests.size
        send(DonationCalendarViewModel.DonationCalendarIntent.NextMonth)
        // No new request was made, so NextMonth did not move past the current month.
        assertEquals(asked, requests.size)
        send(DonationCalendarViewModel.DonationCalendarIntent.PreviousMonth)
        // PreviousMonth still works and moves the selection back one month.
        assertEquals(today.minus(1, DateTimeUnit.MONTH), viewModel.state.selectedLocalDate)
    }
}
