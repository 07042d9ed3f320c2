/*
 * Produces a flow that fetches today's prayer times for the stored current location and emits them
 * once as HH:mm strings formatted for the app locale. The repository is queried for the range from
 * midnight to 23:59 of the current date in the configured zone. An unavailable result emits a
 * PrayerTime of empty strings. No location, or any other result type, completes the flow without
 * emitting.
 */
package app.prayer.notification

import app.common.usecase.SuspendInvoker
import app.clock2.TimeProvider
import app.donation.core.AppConfig
import prayer2.PrayerTime
import app.quran.Availability
import app.quran.PrayTimeByCity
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
    private val localeProvider: AppConfig
) : SuspendInvoker<Unit, Flow<PrayerTime>>() {

    override suspend fun execute(params: Unit?): Flow<PrayerTime> = flow {
        // Without a location the flow ends empty rather than emitting blank times.
        val location = prayTimeRepository.getCurrentLocation() ?: return@flow
        // Midnight of the current date, combined below with the app's zone, marks the start of the
        // query range.
        val dateTimeRange = LocalDateTime(
            timeProvider.currentDateTime().toLocalDate().toKotlinLocalDate(),
            LocalTime(hour = 0, minute = 0, second = 0, nanosecond = 0)
        )
        val startDate = ZonedDateTime.of(
            dateTimeRange.toJavaLocalDateTime(),
            localeProvider.getZoneId()
        )
        // The end is 23:59:00 of the same date, so the query covers one calendar day in the
        // configured zone.
        val dateTimeinput = LocalDateTime(
            timeProvider.currentDateTime().toLocalDate().toKotlinLocalDate(),
            LocalTime(hour = 23, minute = 59, second = 0, nanosecond = 0)
        )
        val endDate = ZonedDateTime.of(
            dateTimeinput.toJavaLocalDateTime(),
            localeProvider.getZoneId()
        )
        val result = prayTimeRepository.getPrayTimes(
            GetPrayTimeParam(startDate, endDate, location)
        )
        if (result is PrayTimeByCity) {
            // Only the first entry is used, and first() throws if prayTimes is empty.
            val data = result.prayTimes.first()
            emit(
                PrayerTime(
                    subuh = data.subuh.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    dzuhur = data.dzuhur.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    ashar = data.ashar.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    maghrib = data.maghrib.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale())),
                    isya = data.isya.format(DateTimeFormatter.ofPattern("HH:mm", localeProvider.getLocale()))
                )
            )
        } else if (result is Availability.Unavailable) {
            // Collectors get empty strings here, unlike the no-location case, which emits nothing
            // at all.
            emit(
                PrayerTime(
                    subuh = "",
                    dzuhur = "",
                    ashar = "",
                    maghrib = "",
                    isya = ""
                )
            )
        }
    }

    companion object
}
