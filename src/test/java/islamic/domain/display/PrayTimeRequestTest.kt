package islamic.domain.display

import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.datetime.DateTextFormatter
import app.donation.core.AppConfig
import app.quran.Availability
import app.quran.PrayTime
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.android.islamic.service.R
import com.alvitec.commonmodel.KtbsLocation
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams.PrayTimeType
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toKotlinInstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import prayer.display2.PrayDisplay.PrayState
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState

class PrayTimeRequestTest {
    private val zone = ZoneId.of("Asia/Jakarta")
    private var answer: Availability = Availability.Unavailable.INSTANCE
    private var now = ZonedDateTime.of(2024, 6, 10, 11, 30, 0, 0, zone)

    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
        })

    private val names = mapOf(
        R.string.pray_name_imsak to "Imsak", R.string.pray_name_subuh to "Subuh",
        R.string.pray_name_dzuhur to "Dzuhur", R.string.pray_name_ashar to "Ashar",
        R.string.pray_name_maghrib to "Maghrib", R.string.pray_name_isya to "Isya",
        R.string.pray_upcoming_label to "Menuju", R.string.pray_current_label to "Waktu",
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
    private val repository = fake(PrayLocationRepository::class.java) { name, _ ->
        if (name == "getPrayTimes") answer else error(name)
    }
    private val request = PrayTimeRequest(
        repository, appConfig, strings, time,
        CreatePrayDisplay(
            PrayTimeMessagesUseCase(fake(ValueStore::class.java) { _, _ -> error("no remote config") }),
            strings, DateTextFormatter(appConfig, strings, time), appConfig
        )
    )

    private fun day(date: Int) = ZonedDateTime.of(2024, 6, date, 0, 0, 0, 0, zone).let {
        PrayTime(
            it, it.withHour(4).withMinute(20), it.withHour(4).withMinute(30), it.withHour(12),
            it.withHour(15).withMinute(15), it.withHour(17).withMinute(50), it.withHour(19).withMinute(5)
        )
    }

    private fun states(type: PrayTimeType): List<PrayTimesState> = runBlocking {
        request.execute(
            PrayTimeRequestParams(
                LocalDateTime(2024, 6, 10, 0, 0, 0), LocalDateTime(2024, 6, 10, 23, 59, 59),
                KtbsLocation(-6.2, 106.8), isFullDisplay = false, prayTimeType = type
            )
        ).toList()
    }

    // The schedule of the day: the next pray time is highlighted, the passed ones and the later
    // ones are not; imsak is left out outside Ramadhan.
    @Test
    fun dayScheduleHighlightsTheNextPrayTime() {
        answer = PrayTimeByCity("Jakarta Pusat", listOf(day(10), day(11)))
        val states = states(PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY)
        assertEquals(PrayTimesState.Loading, states.first())
        val display = states.last() as PrayTimeByCityDisplay
        assertEquals("Jakarta Pusat", display.city)
        assertFalse(display.isNextDay)
        val prays = display.prayTimes.single().prays
        assertEquals(listOf("Subuh", "Dzuhur", "Ashar", "Maghrib", "Isya"), prays.map { it.name })
        assertEquals("12:00", prays[1].time)
        assertEquals(PrayState.ActiveState.PassCurrent, prays[0].state)
        assertEquals("Menuju", (prays[1].state as PrayState.ActiveState.Highlighted).reminderLabel)
        assertTrue(prays.drop(2).all { it.state == PrayState.ActiveState.Upcoming })
    }

    // The home card shows one pray time; after isya it is the next day's subuh.
    @Test
    fun singleDisplayAfterIsyaShowsTomorrowsSubuh() {
        answer = PrayTimeByCity("Jakarta Pusat", listOf(day(10), day(11)))
        now = ZonedDateTime.of(2024, 6, 10, 21, 0, 0, 0, zone)
        val display = states(PrayTimeType.SINGLE_HIGHLIGHTED_PRAY_TIME).last() as PrayTimeByCityDisplay
        assertTrue(display.isNextDay)
        val pray = display.prayTimes.single().prays.single()
        assertEquals("Subuh" to "04:30", pray.name to pray.time)
        assertTrue(pray.state is PrayState.ActiveState.Highlighted)
    }

    // No schedule for the location ends in an error after loading.
    @Test
    fun missingScheduleIsAnError() {
        val states = states(PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY)
        assertEquals(2, states.size)
        assertTrue(states.last() is PrayTimesState.Error)
    }
}
