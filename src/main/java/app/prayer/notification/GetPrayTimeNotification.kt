package app.prayer.notification

import Vo.D_2
import app.common.usecase.SuspendInvoker
import app.clock2.TimeProvider
import app.locale.LocaleProvider
import prayer2.PrayerTime
import app.quran.Availability
import app.quran.Available
import app.quran.GetPrayTimeParam
import app.quran.repository.PrayLocationRepository
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDate

class GetPrayTimeNotification(
    private val prayTimeRepository: PrayLocationRepository,
    private val timeProvider: TimeProvider,
    private val localeProvider: LocaleProvider
) : SuspendInvoker<Unit, PrayerTime>() {

    /**
     * Emits at most one value per collection, and none at all in some cases.
     */
    override suspend fun execute(param: Unit): Flow<PrayerTime> = flow {
        // Without a saved location the flow completes without emitting anything.
        val location = prayTimeRepository.getCurrentLocation() ?: return@flow
        // The range covers today's date from 00:00 in the zone given by the locale provider.
        val dateTimeRange = LocalDateTime(
            timeProvider.now().toLocalDate().toKotlinLocalDate(),
            LocalTime(hour = 0, minute = 0, second = 0, nanosecond = 0)
        )
        val startDate = ZonedDateTime.of(
            dateTimeRange.toJavaLocalDateTime(),
            localeProvider.getZoneId()
        )
        val dateTimeinput = LocalDateTime(
            timeProvider.now().toLocalDate().toKotlinLocalDate(),
            LocalTime(hour = 23, minute = 59, second = 0, nanosecond = 0)
        )
        // The end is 23:59:00, so the last minute of the day falls outside the requested range.
        val endDate = ZonedDateTime.of(
            dateTimeinput.toJavaLocalDateTime(),
            localeProvider.getZoneId()
        )
        val result = prayTimeRepository.fetchPrayTimes(
            GetPrayTimeParam(startDate, endDate, location)
        )
        // Available emits each time as 24-hour HH:mm, for example 04:37 or 18:05; any result other
        // than Available or Unavailable emits nothing.
        if (result is Available) {
            val data = D_2.L(result.prayTimes)
            emit(
                PrayerTime(
                    fajr = data.fajr.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    dhuhr = data.dhuhr.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    asr = data.asr.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    maghrib = data.maghrib.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    isha = data.isha.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale()))
                )
            )
        } else if (result == Availability.Unavailable) {
            // When times are unavailable, all five fields are set to empty strings instead of the
            // flow ending silently.
            emit(
                PrayerTime(
                    fajr = "",
                    dhuhr = "",
                    asr = "",
                    maghrib = "",
                    isha = ""
                )
            )
        }
    }

    companion object
}
