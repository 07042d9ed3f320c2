package com.alvitec.android.islamic.feature.prayer.main

import analytics4.EventSink
import android.location.Location
import android.os.Bundle
import android.os.Looper
import app.analytics4.PrayerTimesPageTracker
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.datetime.DateTextFormatter
import app.donation.core.AppConfig
import app.location.LocationSource
import app.quran.PrayTime
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import app.content.models.UserDetail
import app.user.repository.PaymentRepository
import com.alvitec.android.islamic.service.R
import com.alvitec.commonmodel.KtbsLocation
import islamic.domain.display.CreatePrayDisplay
import islamic.domain.display.PrayTimeMessagesUseCase
import islamic.domain.display.PrayTimeRequest
import islamic.prayer.GetPrayTimeScheduleDisplay
import java.lang.reflect.Proxy
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimeDisplay
import prayer.uistate.PrayTimeUiState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrayerTimeViewModelTest {
    private val zone = ZoneId.of("Asia/Jakarta")
    private val now = ZonedDateTime.of(2024, 6, 10, 11, 30, 0, 0, zone)

    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
        })

    private val names = mapOf(
        R.string.pray_name_imsak to "Imsak", R.string.pray_name_subuh to "Subuh",
        R.string.pray_name_dzuhur to "Dzuhur", R.string.pray_name_ashar to "Ashar",
        R.string.pray_name_maghrib to "Maghrib", R.string.pray_name_isya to "Isya",
    )
    private val strings = fake(StringResources::class.java) { _, args -> names[args[0]] ?: "" }
    private val appConfig = fake(AppConfig::class.java) { name, _ ->
        when (name) {
            "getLocale" -> Locale("id")
            "getZoneId" -> zone
            "getSettings" -> TimeZone.of("Asia/Jakarta")
            else -> error(name)
        }
    }
    private val time = object : TimeProvider {
        override fun currentTimeMillis() = now.toInstant().toEpochMilli()
        override fun currentDateTime() = now.toLocalDateTime()
        override fun currentInstant() = now.toInstant().toKotlinInstant()
    }

    // The server's schedule: the fifteen days from a week before today to a week after.
    private fun day(date: Int) = ZonedDateTime.of(2024, 6, date, 0, 0, 0, 0, zone).let {
        PrayTime(
            it, it.withHour(4).withMinute(20), it.withHour(4).withMinute(30), it.withHour(12),
            it.withHour(15).withMinute(15), it.withHour(17).withMinute(50), it.withHour(19).withMinute(5)
        )
    }
    private val here = KtbsLocation(-6.2, 106.8)
    private val repository = fake(PrayLocationRepository::class.java) { name, _ ->
        when (name) {
            "getCurrentLocation" -> here
            "getPrayTimes" -> PrayTimeByCity("Jakarta Pusat", (3..17).map { day(it) })
            else -> error(name)
        }
    }

    private val events = mutableListOf<String>()
    private val sink = object : EventSink {
        override fun logEvent(eventName: String, params: Map<String, Any>) { events += eventName }
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }

    private fun viewModel(stored: KtbsLocation?) = PrayerTimeViewModel(
        time,
        GetPrayTimeScheduleDisplay(
            repository,
            PrayTimeRequest(
                repository, appConfig, strings, time,
                CreatePrayDisplay(
                    PrayTimeMessagesUseCase(fake(ValueStore::class.java) { _, _ -> error("no remote config") }),
                    strings, DateTextFormatter(appConfig, strings, time), appConfig
                )
            )
        ),
        PrayerTimesPageTracker(sink, fake(PaymentRepository::class.java) { name, _ ->
            if (name == "getSession") UserDetail.empty() else null
        }),
        object : LocationSource {
            override fun updateLocation(location: KtbsLocation) = Unit
            override fun stopUpdates() = Unit
            override suspend fun fetchLastLocation(): Location? = null
            override fun isAvailable() = stored != null
            override fun getLastLocation(): KtbsLocation? = stored
        }
    )

    private fun PrayerTimeViewModel.awaitContent(): PrayTimeUiState.Content {
        val until = System.currentTimeMillis() + 2_000
        while (state.prayTimeScheduleState !is PrayTimeUiState.Content && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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
        assertEquals(PrayerNavigation.FinishPageWithToast.INSTANCE, vm.effects.value?.takeOnce())
        assertTrue(events.isEmpty())
    }

    // Paging stops at both ends: the first day disables the past-day button, the last day the
    // next-day button, and stepping away from an end enables its button again.
    @Test
    fun dayButtonsDisableAtTheEndsOfTheSchedule() {
        val vm = viewModel(here)
        val days = (1..3).map { d ->
            PrayTimeDisplay("$d Juni 2024", "$d Dzulhijjah 1445", listOf(PrayDisplay("Subuh", PrayDisplay.PrayState.NextDay, "04:3$d")))
        }
        vm.setState { copy(prayTimeDisplays = days, dayIndex = 1) }

        vm.handleIntent(PrayerAction.OnPastDayClick.INSTANCE)
        assertEquals(0, vm.state.dayIndex)
        assertTrue(vm.state.isDisablePastDayButton)
        assertEquals("1 Juni 2024", (vm.state.prayTimeScheduleState as PrayTimeUiState.Content).prayTimeDisplay.masehiDate)

        vm.handleIntent(PrayerAction.OnNextDayClick.INSTANCE)
        assertFalse(vm.state.isDisablePastDayButton)
        assertFalse(vm.state.isDisableNextDayButton)
        vm.handleIntent(PrayerAction.OnNextDayClick.INSTANCE)
        assertEquals(2, vm.state.dayIndex)
        assertTrue(vm.state.isDisableNextDayButton)
        assertEquals("04:33", (vm.state.prayTimeScheduleState as PrayTimeUiState.Content).prayTimeDisplay.subuh?.time)

        vm.handleIntent(PrayerAction.OnPastDayClick.INSTANCE)
        assertFalse(vm.state.isDisableNextDayButton)
        assertFalse(vm.state.isDisablePastDayButton)
    }
}
