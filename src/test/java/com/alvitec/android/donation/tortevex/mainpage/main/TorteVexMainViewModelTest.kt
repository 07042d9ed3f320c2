/*
 * Tests the streak-recovery main view model by wiring the real overview, period and calendar use
 * cases over one fake repository, whose three fetch methods answer with the mutable fields config,
 * period and calendar. The fake reads those fields each time it is called, so a test changes them
 * before building and opening a view model. Every event goes through handleIntent, then the main
 * looper runs until a condition holds. Results are read from state, and from the one navigation
 * effect left in effects. Strings and dates come from fakes that return traceable text.
 */
package com.alvitec.android.donation.tortevex.mainpage.main

import android.app.Application
import app.common.resource.StringResources
import app.config.state.TorteVexMainState
import app.datetime.DateFormatter
import app.donation.model.DonationDayStatus
import app.donation.streak.TorteVexViewModel
import app.donation4.DonationDay
import app.donation4.DonationStreakCalendar
import app.donation4.DonationTorteVex
import app.donation4.DonationTorteVexConfig
import app.network.result.ApiState
import app.streak.TorteVexState
import app.ui.theme.ButtonState
import donation.repository.DonationRepository
import donation3.CheckDonationPeriodUseCase
import donation3.GetDonationCalendarUseCase
import donation3.GetDonationOverviewUseCase
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.idleMainUntil
import testsupport.session

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorteVexMainViewModelTest {

    // An interface whose methods answer through [answer] by name and arguments; the rest answer null.

    private var config: ApiState<DonationTorteVexConfig> =
        ApiState.SuccessState.DataState(DonationTorteVexConfig(10_000L, "2023-11-01", "2023-11-30", "Pulihkan"))
    /**
     * Its first value, 2, matches the two missing hearts that the first test expects as
     * totalMissing.
     */
    private var period: ApiState<DonationTorteVex> = ApiState.SuccessState.DataState(DonationTorteVex(2, true))
    /**
     * Four days, two of them NOT_RECOVERED (indexes 1 and 2). The first test expects only those
     * two as calendarDays, so the NOT_DONATED days at 0 and 3 are not offered for selection.
     */
    private var calendar: ApiState<DonationStreakCalendar> = ApiState.SuccessState.DataState(
        DonationStreakCalendar(false, 0, 0, listOf(
            DonationDay(0, LocalDate.of(2023, 11, 1), DonationDayStatus.NOT_DONATED),
            DonationDay(1, LocalDate.of(2023, 11, 2), DonationDayStatus.NOT_RECOVERED),
            DonationDay(2, LocalDate.of(2023, 11, 3), DonationDayStatus.NOT_RECOVERED),
            DonationDay(3, LocalDate.of(2023, 11, 4), DonationDayStatus.NOT_DONATED),
        ))
    )

    /**
     * Each call builds a new view model, so state from one test or case never carries into the
     * next.
     */
    private fun viewModel(): TorteVexMainViewModel {
        // Only these three method names answer; any other repository call gets null.
        val repo = fake<DonationRepository> { name, _ ->
            when (name) {
                "fetchStreakSummary" -> config
                "fetchStreakPayment" -> period
                "fetchTorteVexPlan" -> calendar
                else -> null
            }
        }
        // The StringResources fake turns format(a, b) into "a:b" and joins formatWithArgs's array
        // with "/". Any formatted text can then be traced back to its inputs. The date formatter
        // always answers "November 2023".
        return TorteVexMainViewModel(
            GetDonationOverviewUseCase(repo),
            CheckDonationPeriodUseCase(repo),
            GetDonationCalendarUseCase(repo),
            fake<StringResources> { name, args ->
                when (name) {
                    "format" -> "${args[0]}:${args[1]}"
                    "formatWithArgs" -> (args[1] as Array<*>).joinToString("/")
                    else -> null
                }
            },
            fake<DateFormatter> { _, _ -> "November 2023" },
            fake<TorteVexState>(),
            TorteVexViewModel(fake(), session()),
        )
    }

    // The use cases answer on other threads and the view model on the main looper: the looper is run
    // until [done] holds (two seconds at most).
    private fun TorteVexMainViewModel.send(event: TorteVexMainEvent, done: () -> Boolean = { true }) {
        // The event is handled first; the view model's work lands on the main looper, which the
        // next line then runs.
        handleIntent(event)
        // With the default condition the looper is idled once and the call returns at once.
        idleMainUntil(done = done)
    }

    /**
     * The wait ends once days have arrived or the page has moved to a state other than Loading or
     * Loaded. An Empty or Error page stops it too, so those cases do not wait out the two seconds.
     */
    private fun TorteVexMainViewModel.open() =
        send(TorteVexMainEvent.OnViewCreated) { state.days.isNotEmpty() || state.pageState !in setOf(TorteVexMainState.Loading, TorteVexMainState.Loaded) }

    // Streak recovery: with two missing hearts, picking the two missing days enables continue, which
    // hands the days and the minimum donation on to payment.
    @Test
    fun pickingAsManyDaysAsMissingGoesOnToPayment() {
        // Happy path with the default fields: two missing hearts and the two NOT_RECOVERED days.
        val vm = viewModel()
        vm.open()
        assertEquals(TorteVexMainState.Loaded, vm.state.pageState)
        // Taken from the period answer's first value.
        assertEquals(2, vm.state.mainDisplay?.totalMissing)
        assertEquals(listOf(1, 2), vm.state.calendarDays.map { it.originalIndex })

        // One day of two already enables the button, but the count does not yet match, so
        // isValidMissingStreak stays false.
        vm.send(TorteVexMainEvent.DaySelected(1))
        assertEquals(ButtonState.ENABLE, vm.state.buttonState)
        assertEquals(false, vm.state.mainDisplay?.isValidMissingStreak)
        vm.send(TorteVexMainEvent.DaySelected(2))
        // Selected dates are kept in the order picked, as LocalDate values of the chosen calendar
        // days.
        assertEquals(listOf(LocalDate.of(2023, 11, 2), LocalDate.of(2023, 11, 3)), vm.state.selectedDates)
        assertEquals(true, vm.state.mainDisplay?.isValidMissingStreak)

        // The effect carries the dates as ISO strings and 10_000, the first value of the config
        // answer.
        vm.send(TorteVexMainEvent.OnNextContinueClicked)
        assertEquals(
            TorteVexMainEffect.GoToPaymentStreakPage(listOf("2023-11-02", "2023-11-03"), 10_000L),
            vm.effects.value?.value,
        )
    }

    // Continuing with fewer days than are missing does not go on, and says the selection is not valid;
    // picking a day twice drops it again.
    @Test
    fun aSelectionThatDoesNotMatchStays() {
        // Picking day 2 a second time removes it, leaving only 2 November.
        val vm = viewModel()
        vm.open()
        vm.send(TorteVexMainEvent.DaySelected(1))
        vm.send(TorteVexMainEvent.DaySelected(2))
        vm.send(TorteVexMainEvent.DaySelected(2))
        assertEquals(listOf(LocalDate.of(2023, 11, 2)), vm.state.selectedDates)

        // With one date chosen against two missing, no navigation effect is ever posted (effects
        // stays null) and the page state is set instead.
        vm.send(TorteVexMainEvent.OnNextContinueClicked)
        assertNull(vm.effects.value)
        assertEquals(TorteVexMainState.NotValidStreakSelection, vm.state.pageState)
    }

    // No heart to recover shows the empty page; failed settings or calendar show their error pages.
    @Test
    fun periodAndLoadOutcomes() {
        // A period with zero to recover gives the Empty page.
        period = ApiState.SuccessState.DataState(DonationTorteVex(0, true))
        val empty = viewModel()
        empty.open()
        assertEquals(TorteVexMainState.Empty, empty.state.pageState)

        // With the settings call failing, the page is Error even though period still reports zero.
        config = ApiState.ErrorState("down", 500)
        val failed = viewModel()
        failed.open()
        assertEquals(TorteVexMainState.Error, failed.state.pageState)

        // Settings and period are restored so that only the calendar fails in this last case.
        config = ApiState.SuccessState.DataState(DonationTorteVexConfig(10_000L, "2023-11-01", "2023-11-30", "Pulihkan"))
        period = ApiState.SuccessState.DataState(DonationTorteVex(2, true))
        calendar = ApiState.ErrorState("down", 500)
        val noCalendar = viewModel()
        // The wait names CalendarError explicitly, so it ends only on that state.
        noCalendar.send(TorteVexMainEvent.OnViewCreated) { noCalendar.state.pageState == TorteVexMainState.CalendarError }
        assertEquals(TorteVexMainState.CalendarError, noCalendar.state.pageState)
    }
}
