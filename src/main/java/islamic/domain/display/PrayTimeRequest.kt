/*
 * Loads the pray times of one location between selectedDate and visibleDate and turns each day
 * into a PrayTimeDisplay. execute returns a cold flow that emits Loading, then the result of one
 * repository call. The days are sorted by date, and each day is paired with the following one for
 * CreatePrayDisplay. The current time from TimeProvider is read once and used both for each day's
 * displays and for isNextDay.
 */
package islamic.domain.display

import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.donation.core.AppConfig
import app.quran.GetPrayTimeParam
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.commonmodel.KtbsLocation
import java.time.Instant
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimeDisplay
import prayer.display2.PrayTimesState

/**
 * The pray times of a location over a range of days, as displays: Loading first, then the days
 * found or an Error.
 */
class PrayTimeRequest(
    private val prayTimeRepository: PrayLocationRepository,
    private val appConfig: AppConfig,
    stringResources: StringResources,
    private val timeProvider: TimeProvider,
    private val createPrayDisplay: CreatePrayDisplay,
) : SuspendInvoker<PrayTimeRequest.PrayTimeRequestParams, Flow<PrayTimesState>>() {

    data class PrayTimeRequestParams(
        val selectedDate: LocalDateTime,
        val visibleDate: LocalDateTime,
        val location: KtbsLocation,
        /** Adds the hijri date to each day. */
        val isFullDisplay: Boolean,
        val prayTimeType: PrayTimeType,
    ) {
        enum class PrayTimeType { MULTIPLE_PRAY_TIME_A_DAY, SINGLE_HIGHLIGHTED_PRAY_TIME }
    }

    /**
     * Nothing runs until the flow is collected. A null params throws IllegalArgumentException
     * inside the flow, after Loading has already been emitted.
     */
    override suspend fun execute(params: PrayTimeRequestParams?): Flow<PrayTimesState> = flow {
        emit(PrayTimesState.Loading)
        emit(getPrayTimeData(requireNotNull(params)))
    }

    private suspend fun getPrayTimeData(params: PrayTimeRequestParams): PrayTimesState {
        // Both dates and the current time are placed in the app's configured zone, so day
        // boundaries follow that zone.
        val zone = appConfig.zoneId
        val start = params.selectedDate.toJavaLocalDateTime().atZone(zone)
        val end = params.visibleDate.toJavaLocalDateTime().atZone(zone)
        // One day more, so that the last day knows the first pray time of the next.
        val request = prayTimeRepository.getPrayTimes(GetPrayTimeParam(start, end.plusDays(1), params.location))
        // Any result that is not a PrayTimeByCity becomes an Error with this fixed message.
        if (request !is PrayTimeByCity) {
            return PrayTimesState.Error("No pray times for this location")
        }
        // Read once, so every day and isNextDay compare against the same instant.
        val dateTime = Instant.ofEpochMilli(timeProvider.currentTimeMillis()).atZone(zone)
        val dateFormat = DateTimeFormatter.ofPattern("d MMMM yyyy", appConfig.locale)
        val hijriFormat = DateTimeFormatter.ofPattern("d MMMM yyyy 'H'", appConfig.locale)
        // Sorting makes index + 1 the following day in the map below.
        val prayerTimes = request.prayTimes.sortedBy { it.date }
        // The filter drops days after the end date, but it keeps the unfiltered index. So the last
        // kept day can still reach the extra fetched day at index + 1. For example, days 1 to 3
        // fetch days 1 to 4; day 3, at index 2, pairs with day 4, at index 3, which is itself
        // dropped. With nothing after it, a day is paired with itself.
        val days = prayerTimes.withIndex()
            .filter { !it.value.date.toLocalDate().isAfter(end.toLocalDate()) }
            .map { (index, prayTime) ->
                val hijrahDate = HijrahDate.from(prayTime.date)
                // The hijri text is left empty unless isFullDisplay is set, but hijrahDate is
                // still passed on to the pray displays.
                PrayTimeDisplay(
                    date = prayTime.date.format(dateFormat),
                    hijriDate = if (params.isFullDisplay) hijrahDate.format(hijriFormat) else "",
                    prays = createPrayDisplay.createDisplays(
                        CreatePrayDisplay.Param(
                            prayTime, dateTime, hijrahDate,
                            prayerTimes.getOrElse(index + 1) { prayTime }, params.prayTimeType
                        )
                    )
                )
            }
        // If today is outside the fetched days, isNextDay is false. Otherwise it is true once the
        // current time is past today's isya.
        val today = prayerTimes.firstOrNull { it.date.toLocalDate() == dateTime.toLocalDate() }
        return PrayTimeByCityDisplay(
            city = request.city,
            prayTimes = days,
            isNextDay = today != null && dateTime.isAfter(today.isya)
        )
    }
}
