package app.usecase

import app.clock2.TimeProvider
import app.quran.repository.PrayLocationRepository
import app.user.repository.AuthenticationRepository
import islamic.domain.display.PrayTimeRequest
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDate
import prayer.display2.PrayTimesState

/**
 * The prayer widget's pray times (app/prayer/widget2: producePrayTimeDisplayState and
 * produceHighlightPrayDisplayState): today's times at the current location, as PrayTimeRequest
 * displays them, polled every 1.2 seconds while the user is logged in with a location. The first
 * logged-out or missing-location check ends the flow; the widget's own state shows those cases.
 * The other version of this use case is kept in GetPrayTimeWidgetV1.kt.
 */
class GetPrayTimeWidget(
    private val timeProvider: TimeProvider,
    private val prayTimeRepository: PrayLocationRepository,
    private val getDisplayPrayTime: PrayTimeRequest,
    private val authRepository: AuthenticationRepository
) {

    fun getDisplayPrayTime(param: DisplayParam): Flow<PrayTimesState> = flow {
        while (authRepository.isLoggedIn()) {
            val location = prayTimeRepository.getCurrentLocation() ?: return@flow
            val today = timeProvider.currentDateTime().toLocalDate().toKotlinLocalDate()
            emitAll(
                getDisplayPrayTime.execute(
                    PrayTimeRequestParams(
                        selectedDate = LocalDateTime(today, LocalTime(0, 0, 0, 0)),
                        visibleDate = LocalDateTime(today, LocalTime(23, 59, 59, 0)),
                        location = location,
                        isFullDisplay = false,
                        prayTimeType = param.displayType,
                    )
                )
            )
            delay(1200)
        }
    }

    data class DisplayParam(
        val displayType: PrayTimeRequestParams.PrayTimeType
    )
}
