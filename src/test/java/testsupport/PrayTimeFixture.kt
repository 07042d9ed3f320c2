/*
 * Sets up the pray-time pipeline for tests in Asia/Jakarta. It provides an AppConfig fake, a table
 * of pray-name strings, a clock backed by the mutable now, daily schedules and a PrayTimeRequest
 * wired over CreatePrayDisplay. The clock reads now at every call, so a test can move time after
 * the request is built.
 */
package testsupport

import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.datetime.DateTextFormatter
import app.donation.core.AppConfig
import app.quran.PrayTime
import app.quran.repository.PrayLocationRepository
import com.alvitec.android.islamic.service.R
import islamic.domain.display.CreatePrayDisplay
import islamic.domain.display.PrayTimeMessagesUseCase
import islamic.domain.display.PrayTimeRequest
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant

/**
 * Shared by the config fake, the default now and every day schedule, so all times compare in one
 * zone.
 */
val jakarta: ZoneId = ZoneId.of("Asia/Jakarta")

/** The app's settings in Jakarta: Indonesian locale and the Jakarta zone. */
fun jakartaAppConfig(): AppConfig = fake { name, _ ->
    when (name) {
        "getLocale" -> Locale("id")
        "getZoneId" -> jakarta
        "getSettings" -> TimeZone.of("Asia/Jakarta")
        else -> error(name)
    }
}

/** The pray-time set-up in Jakarta on 10 June 2024: a clock at [now], the pray names and the server's days. */
class PrayTimeFixture(var now: ZonedDateTime = ZonedDateTime.of(2024, 6, 10, 11, 30, 0, 0, jakarta)) {
    /**
     * Keys are resource ids; any id not listed here reads as an empty string.
     */
    private val names = mapOf(
        R.string.pray_name_imsak to "Imsak", R.string.pray_name_subuh to "Subuh",
        R.string.pray_name_dzuhur to "Dzuhur", R.string.pray_name_ashar to "Ashar",
        R.string.pray_name_maghrib to "Maghrib", R.string.pray_name_isya to "Isya",
        R.string.pray_upcoming_label to "Menuju", R.string.pray_current_label to "Waktu",
    )
    /**
     * Looks up the first argument of whatever method is called, so getString(id) and format(id,
     * text) both return the mapped name.
     */
    val strings: StringResources = fake { _, args -> names[args[0]] ?: "" }
    /**
     * Any AppConfig call other than getLocale, getZoneId or getSettings throws with the method's
     * name.
     */
    val appConfig = jakartaAppConfig()
    val time = object : TimeProvider {
        // With the default now, 11:30 in Jakarta (UTC+7) is 04:30 UTC on 10 June 2024.
        override fun currentTimeMillis() = now.toInstant().toEpochMilli()
        override fun currentDateTime() = now.toLocalDateTime()
        override fun currentInstant() = now.toInstant().toKotlinInstant()
    }

    /** The schedule of June [date]: subuh 04:30, dzuhur 12:00, maghrib 17:50, isya 19:05. */
    fun day(date: Int) = ZonedDateTime.of(2024, 6, date, 0, 0, 0, 0, jakarta).let {
        // withHour keeps the date and the Jakarta zone of midnight, so day(11) gives 2024-06-11
        // for all six times: 04:20, 04:30, 12:00, 15:15, 17:50 and 19:05.
        PrayTime(
            it, it.withHour(4).withMinute(20), it.withHour(4).withMinute(30), it.withHour(12),
            it.withHour(15).withMinute(15), it.withHour(17).withMinute(50), it.withHour(19).withMinute(5)
        )
    }

    /** The request that turns [repository]'s schedule into displays, with no remote config. */
    fun request(repository: PrayLocationRepository) = PrayTimeRequest(
        repository, appConfig, strings, time,
        CreatePrayDisplay(
            PrayTimeMessagesUseCase(fake<ValueStore> { _, _ -> error("no remote config") }),
            strings, DateTextFormatter(appConfig, strings, time), appConfig
        )
    )
}
