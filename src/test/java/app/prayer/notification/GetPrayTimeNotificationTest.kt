/*
 * Checks that GetPrayTimeNotification reads the saved location, asks the repository for the
 * current day's prayer times and emits them as HH:mm texts. Repo is a stub that returns a fixed
 * location and result and records the param it is asked with. The clock is fixed at 14:30 on one
 * date, and the config gives the Asia/Jakarta zone, so the expected day window is fixed.
 */
package app.prayer.notification

import app.clock2.TimeProvider
import app.donation.core.AppConfig
import app.network.result.ApiState
import app.quran.Availability
import app.quran.GetPrayTimeParam
import app.quran.PrayTime
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.android.islamic.service.domain.model.PrayLocation
import com.alvitec.commonmodel.KtbsLocation
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import prayer2.PrayerTime

class GetPrayTimeNotificationTest {
    private val zone = ZoneId.of("Asia/Jakarta")

    /**
     * asked stays null until getPrayTimes is called, which the no-location case relies on.
     */
    private class Repo(val location: KtbsLocation?, val result: Availability) : PrayLocationRepository {
        var asked: GetPrayTimeParam? = null
        override fun getCurrentLocation(): KtbsLocation? = location
        override suspend fun getPrayTimes(getPrayTimeParam: GetPrayTimeParam): Availability {
            asked = getPrayTimeParam
            return result
        }
        override suspend fun getPrayLocations(): ApiState<List<PrayLocation>> = throw UnsupportedOperationException()
        override suspend fun saveLocation(location: KtbsLocation) = throw UnsupportedOperationException()
        override suspend fun searchLocations(str: String): ApiState<List<PrayLocation>> = throw UnsupportedOperationException()
    }

    private val time = object : TimeProvider {
        override fun currentTimeMillis() = 0L
        // Only the date matters for the day asked; the 14:30 time does not show in the window.
        override fun currentDateTime(): LocalDateTime = LocalDateTime.of(2026, 3, 10, 14, 30)
        override fun currentInstant() = throw UnsupportedOperationException()
    }

    private val config = object : AppConfig {
        override fun getZoneId(): ZoneId = zone
        override fun getLocale(): Locale = Locale("id")
        override fun getSettings(): TimeZone = TimeZone.of("Asia/Jakarta")
        override fun getFallbackLocale(): Locale = Locale.ENGLISH
    }

    /**
     * Each run builds a fresh use case and collects its whole flow, blocking until it ends.
     */
    private fun run(repo: Repo) = runBlocking { GetPrayTimeNotification(repo, time, config).execute(Unit).toList() }

    private fun at(h: Int, m: Int) = ZonedDateTime.of(2026, 3, 10, h, m, 0, 0, zone)

    @Test
    fun todaysTimesAreAskedForTheSavedLocationAndEmittedAsHoursAndMinutes() {
        // Of the seven times, the first two (00:00 and 04:27) are not emitted; the five from 04:37
        // on become the texts.
        val day = PrayTime(at(0, 0), at(4, 27), at(4, 37), at(12, 1), at(15, 12), at(18, 5), at(19, 14))
        val repo = Repo(KtbsLocation(-6.2, 106.8), PrayTimeByCity("Jakarta", listOf(day)))

        assertEquals(listOf(PrayerTime("04:37", "12:01", "15:12", "18:05", "19:14")), run(repo))
        // The day is asked from 00:00 to 23:59 of the clock's date in the config zone, for the
        // saved location.
        assertEquals(GetPrayTimeParam(at(0, 0), at(23, 59), KtbsLocation(-6.2, 106.8)), repo.asked)
    }

    @Test
    fun unavailableTimesEmitEmptyTextsAndNoLocationEmitsNothing() {
        // An Unavailable answer still emits one PrayerTime, with all five texts empty.
        assertEquals(
            listOf(PrayerTime("", "", "", "", "")),
            run(Repo(KtbsLocation(0.0, 0.0), Availability.Unavailable.INSTANCE))
        )

        val noLocation = Repo(null, Availability.Unavailable.INSTANCE)
        // Without a location nothing is emitted.
        assertTrue(run(noLocation).isEmpty())
        // The repository is never asked for times when there is no location.
        assertNull(noLocation.asked)
    }
}
