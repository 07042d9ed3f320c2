/*
 * Repeatedly fetches today's prayer times for the current location and forwards non-loading states
 * to a caller-supplied collector, polling every ten seconds for as long as the calling coroutine
 * stays active. Nothing is emitted if the user is not logged in, and a pass with no location is
 * skipped until the next poll.
 */
package app.usecase

import islamic.domain.display.PrayTimeRequestParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDate
import prayer.display2.PrayTimesState

class PrayTimesWidgetJob(
    private val owner: GetWidgetPrayTimes,
    private val widgetState: GetWidgetPrayTimes.DisplayParam
) {
    suspend operator fun invoke(savedCollector: FlowCollector<PrayTimesState>) {
        val isLoggedIn = owner.authRepository.isLoggedIn()
        if (isLoggedIn.not()) return

        while (true) {
            owner.prayTimeRepository.getCurrentLocation()?.let { location ->
                val currentTime = owner.timeProvider.now()
                val currentDate = currentTime.toLocalDate()
                // The request spans today from 00:00 to 23:59, so only one day of prayer times is
                // requested.
                val startTime = LocalDateTime(currentDate.toKotlinLocalDate(), LocalTime(0, 0, 0, 0))
                val endDate = owner.timeProvider.now().toLocalDate()
                val endTime = LocalDateTime(endDate.toKotlinLocalDate(), LocalTime(23, 59, 0, 0))
                val request = PrayTimeRequestParams(startTime, endTime, location, false, widgetState.displayType, "d MMMM yyyy", "d MMMM yyyy 'H'")
                val jobFlow = owner.getDisplayPrayTime.build(request)
                // collect suspends until jobFlow completes, so the ten second wait starts only
                // after each pass finishes.
                jobFlow.collect(object : FlowCollector<PrayTimesState> {
                    override suspend fun emit(value: PrayTimesState) {
                        // Jadwal sholat yang bisa ditampilkan di widget adalah jadwal yang sudah selesai diambil seluruhnya,
                        // sedangkan yang masih direfresh di app biarkan diabaikan terlebih dahulu
                        if (value is PrayTimesState.LoadingState) return
                        savedCollector.emit(value)
                    }
                })
            }
            delay(10_000)
        }
    }
}
