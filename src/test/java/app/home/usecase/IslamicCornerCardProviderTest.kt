package app.home.usecase

import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.datetime.DateTextFormatter
import app.donation.core.AppConfig
import app.quran.PrayTime
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.android.islamic.service.R
import com.alvitec.commonmodel.KtbsLocation
import islamic.domain.display.CreatePrayDisplay
import islamic.domain.display.PrayTimeMessagesUseCase
import islamic.domain.display.PrayTimeRequest
import java.lang.reflect.Proxy
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import org.junit.Assert.assertEquals
import org.junit.Test
import prayer.IslamicHeader
import prayer.IslamicHeaderWithPrayTime

class IslamicCornerCardProviderTest {
    private val zone = ZoneId.of("Asia/Jakarta")
    private val now = ZonedDateTime.of(2024, 6, 10, 11, 30, 0, 0, zone)
    private var location: KtbsLocation? = null

    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
        })

    private val names = mapOf(
        R.string.pray_name_subuh to "Subuh", R.string.pray_name_dzuhur to "Dzuhur",
        R.string.pray_name_ashar to "Ashar", R.string.pray_name_maghrib to "Maghrib",
        R.string.pray_name_isya to "Isya", R.string.pray_upcoming_label to "Menuju",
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

    private fun day(date: Int) = ZonedDateTime.of(2024, 6, date, 0, 0, 0, 0, zone).let {
        PrayTime(
            it, it.withHour(4).withMinute(20), it.withHour(4).withMinute(30), it.withHour(12),
            it.withHour(15).withMinute(15), it.withHour(17).withMinute(50), it.withHour(19).withMinute(5)
        )
    }

    private val repository = fake(PrayLocationRepository::class.java) { name, _ ->
        when (name) {
            "getCurrentLocation" -> location
            "getPrayTimes" -> PrayTimeByCity("Jakarta Pusat", listOf(day(10), day(11)))
            else -> error(name)
        }
    }
    private val provider = IslamicCornerCardProvider(
        time, repository,
        PrayTimeRequest(
            repository, appConfig, strings, time,
            CreatePrayDisplay(
                PrayTimeMessagesUseCase(fake(ValueStore::class.java) { _, _ -> error("no remote config") }),
                strings, DateTextFormatter(appConfig, strings, time), appConfig
            )
        )
    )

    private fun headers() = runBlocking { provider.executeSuspend(null).take(2).toList() }

    // The home card starts loading, then shows the next pray time of the user's city.
    @Test
    fun cardShowsTheNextPrayTimeOfTheLocation() {
        location = KtbsLocation(-6.2, 106.8)
        val headers = headers()
        assertEquals(IslamicHeader.Loading, headers[0])
        val header = headers[1] as IslamicHeaderWithPrayTime
        assertEquals(listOf("Jakarta Pusat", "Menuju", "Dzuhur", "12:00"),
            listOf(header.currentLocation, header.prayerLabel, header.prayerName, header.prayerTime))
    }

    // Without a known location the card shows the error state.
    @Test
    fun cardWithoutLocationIsAnError() {
        assertEquals(listOf(IslamicHeader.Loading, IslamicHeader.Error), headers())
    }
}
