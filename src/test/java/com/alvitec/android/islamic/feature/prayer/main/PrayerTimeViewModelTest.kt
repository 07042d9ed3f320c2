/*
 * Checks PrayerTimeViewModel with PrayTimeFixture supplying the clock, the days and the schedule
 * request, a repository built by fake that answers two methods by name, and a RecordingEventSink
 * behind the page tracker. The LocationSource each view model gets is shaped by the stored
 * location given to viewModel(): null makes it unavailable. Opening with a location loads fifteen
 * days and shows today's; opening without one posts a finishing effect. The paging test skips
 * loading by setting the state directly and then steps the day index to each end of a three-day
 * list.
 */
package com.alvitec.android.islamic.feature.prayer.main

import android.location.Location
import app.analytics4.PrayerTimesPageTracker
import app.location.LocationSource
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.commonmodel.KtbsLocation
import islamic.prayer.GetPrayTimeScheduleDisplay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimeDisplay
import prayer.uistate.PrayTimeUiState
import testsupport.PrayTimeFixture
import testsupport.RecordingEventSink
import testsupport.fake
import testsupport.idleMainUntil
import testsupport.session

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrayerTimeViewModelTest {
    private val pray = PrayTimeFixture()
    /**
     * Used both as the repository's current location and as the stored location in the tests that
     * have one.
     */
    private val here = KtbsLocation(-6.2, 106.8)
    // The server's schedule: the fifteen days from a week before today to a week after.
    private val repository = fake<PrayLocationRepository> { name, _ ->
        when (name) {
            "getCurrentLocation" -> here
            "getPrayTimes" -> PrayTimeByCity("Jakarta Pusat", (3..17).map { pray.day(it) })
            else -> error(name)
        }
    }

    private val sink = RecordingEventSink()
    /**
     * A getter, so each read returns the names recorded so far, including those logged after the
     * view model was built.
     */
    private val events get() = sink.names

    /**
     * The stored argument alone decides availability: isAvailable is true only when it is
     * non-null, and getLastLocation returns it as is.
     */
    private fun viewModel(stored: KtbsLocation?) = PrayerTimeViewModel(
        pray.time,
        GetPrayTimeScheduleDisplay(repository, pray.request(repository)),
        PrayerTimesPageTracker(sink, session()),
        object : LocationSource {
            override fun updateLocation(location: KtbsLocation) = Unit
            override fun stopUpdates() = Unit
            override suspend fun fetchLastLocation(): Location? = null
            override fun isAvailable() = stored != null
            override fun getLastLocation(): KtbsLocation? = stored
        }
    )

    /**
     * Polls the main looper until the schedule is Content, then casts; a run that never reaches
     * Content leaves the result to idleMainUntil.
     */
    private fun PrayerTimeViewModel.awaitContent(): PrayTimeUiState.Content {
        idleMainUntil { state.prayTimeScheduleState is PrayTimeUiState.Content }
        return state.prayTimeScheduleState as PrayTimeUiState.Content
    }

    // Opening the page with a stored location tracks the visit and shows today's schedule of the
    // fifteen loaded days.
    @Test
    fun openingShowsTodaysScheduleOfTheStoredLocation() {
        val vm = viewModel(here)
        vm.handleIntent(PrayerAction.OnViewCreated.INSTANCE)
        val content = vm.awaitContent().prayTimeDisplay

        assertEquals(listOf("prayer times page viewed"), events)
        assertEquals(15, vm.state.prayTimeDisplays.size)
        // Index 7 is pray.day(10) in the list built from 3..17, the middle of the fifteen days.
        assertEquals(7, vm.state.dayIndex)
        assertEquals("Jakarta Pusat", content.location)
        assertEquals(vm.state.prayTimeDisplays[7].date, content.masehiDate)
        assertEquals("12:00", content.dzuhur?.time)
        assertEquals("17:50", content.maghrib?.time)
    }

    // Without a stored location the page closes with a toast, and nothing is tracked.
    @Test
    fun openingWithoutLocationFinishesThePage() {
        val vm = viewModel(null)
        vm.handleIntent(PrayerAction.OnViewCreated.INSTANCE)
        // Without a location, the only outcome checked is the finish-with-toast effect, and the
        // empty event list shows that no page view was tracked.
        assertEquals(PrayerNavigation.FinishPageWithToast.INSTANCE, vm.effects.value?.takeOnce())
        assertTrue(events.isEmpty())
    }

    // Paging stops at both ends: the first day disables the past-day button, the last day the
    // next-day button, and stepping away from an end enables its button again.
    @Test
    fun dayButtonsDisableAtTheEndsOfTheSchedule() {
        val vm = viewModel(here)
        // Each day's Subuh ends in its own day number, "04:31" to "04:33", so a shown time tells
        // which day is displayed.
        val days = (1..3).map { d ->
            PrayTimeDisplay("$d Juni 2024", "$d Dzulhijjah 1445", listOf(PrayDisplay("Subuh", PrayDisplay.PrayState.NextDay, "04:3$d")))
        }
        // Starting in the middle of three days, one step in either direction reaches an end.
        vm.setState { copy(prayTimeDisplays = days, dayIndex = 1) }

        // 1 to 0: the first day, so the past-day button is disabled and the first date is shown.
        vm.handleIntent(PrayerAction.OnPastDayClick.INSTANCE)
        assertEquals(0, vm.state.dayIndex)
        assertTrue(vm.state.isDisablePastDayButton)
        assertEquals("1 Juni 2024", (vm.state.prayTimeScheduleState as PrayTimeUiState.Content).prayTimeDisplay.masehiDate)

        // 0 to 1: away from both ends, neither button is disabled.
        vm.handleIntent(PrayerAction.OnNextDayClick.INSTANCE)
        assertFalse(vm.state.isDisablePastDayButton)
        assertFalse(vm.state.isDisableNextDayButton)
        // 1 to 2: the last day, so the next-day button is disabled and Subuh reads "04:33".
        vm.handleIntent(PrayerAction.OnNextDayClick.INSTANCE)
        assertEquals(2, vm.state.dayIndex)
        assertTrue(vm.state.isDisableNextDayButton)
        assertEquals("04:33", (vm.state.prayTimeScheduleState as PrayTimeUiState.Content).prayTimeDisplay.subuh?.time)

        vm.handleIntent(PrayerAction.OnPastDayClick.INSTANCE)
        assertFalse(vm.state.isDisableNextDayButton)
        assertFalse(vm.state.isDisablePastDayButton)
    }
}
