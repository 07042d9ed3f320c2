/*
 * Produces a polling stream of prayer-time states. execute checks the parameter and returns a cold
 * flow. On each pass, the flow checks login, reads the location and either ends with
 * NotLoggedInState or NoLocationState, or emits a PrayerListState built from the time provider's
 * list and getDisplayPrayTime. Login and location are read again on every pass, so a change in
 * either takes effect at the next tick.
 */
package app.usecase

import app.clock2.TimeProvider
import app.common.usecase.SuspendInvoker
import app.quran.repository.PrayLocationRepository
import app.user.repository.AuthenticationRepository
import islamic.domain.display.PrayTimeRequest
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPrayTimeWidgetV1(
    private val timeProvider: TimeProvider,
    private val prayTimeRepository: PrayLocationRepository,
    private val getDisplayPrayTime: PrayTimeRequest,
    private val authRepository: AuthenticationRepository
) : SuspendInvoker<GetPrayTimeWidgetV1.Param, Flow<PrayerTimesState>>() {

    override suspend fun execute(params: Param?): Flow<PrayerTimesState> {
        // Null params throw when execute is called, not when the flow is collected.
        val param = requireNotNull(params)
        // The flow is cold: no repository is called until it is collected. Each collector runs its
        // own loop, so two collectors poll twice as often.
        return flow {
            // Polls every 1.2 seconds only while logged in with a location; the first missing
            // location or logged-out check ends the flow.
            while (true) {
                // isLoggedIn is asked again on every pass, so a logout during polling ends the
                // flow at the next check.
                when (authRepository.isLoggedIn()) {
                    true -> {
                        val location = prayTimeRepository.getCurrentLocation()
                        when (location) {
                            null -> {
                                // Waits 1.2 seconds, emits NoLocationState once, then completes
                                // the flow.
                                kotlinx.coroutines.delay(1200)
                                return@flow emit(PrayerTimesState.NoLocationState)
                            }

                            else -> {
                                // The fajr entry is dropped only when displayType is MAGHRIB. For
                                // example, the keys fajr, dhuhr and maghrib become dhuhr and
                                // maghrib for MAGHRIB, while any other type keeps all three.
                                val prayerTimesCurrent =
                                    timeProvider.getPrayerTime()
                                        .filterNot { prayerTime ->
                                            prayerTime.key == "fajr".lowercase(
                                                Locale.getDefault()
                                            )
                                                    && param.displayType == PrayTimeRequestParams.PrayTimeType.MAGHRIB
                                        }
                                // Location is read again here; if it is null by now, invoke
                                // receives null instead of request params.
                                val currentPrayTime = getDisplayPrayTime.invoke(
                                    prayTimeRepository.getCurrentLocation()
                                        ?.let { location ->
                                            PrayTimeRequestParams.CurrentPrayTime(
                                                latitude = location.latitude,
                                                longitude = location.longitude,
                                                type = param.displayType
                                            )
                                        }
                                )
                                // If getDisplayPrayTime returns null, a placeholder PrayerTime at
                                // hour 0, minute 0 takes its place, so PrayerListState always gets
                                // a non-null current prayer.
                                emit(
                                    PrayerTimesState.PrayerListState(
                                        currentPrayTime = currentPrayTime
                                            ?: PrayerTime(
                                                key = "",
                                                value = Clock(
                                                    hour = 0,
                                                    minutes = 0
                                                )
                                            ),
                                        nextPrayerTime = prayerTimesCurrent
                                    )
                                )
                            }
                        }

                    }

                    false -> {
                        // A logged-out user gets NotLoggedInState once, then the flow completes
                        // instead of polling.
                        return@flow emit(PrayerTimesState.NotLoggedInState)
                    }
                }
                // Only the PrayerListState path reaches this delay. emit suspends until the
                // collector takes the value, so each period is 1.2 seconds plus the collector's
                // and the repositories' time. The loop runs until collection is cancelled.
                delay(1200)
            }
        }
    }

    /**
     * displayType feeds both the fajr filter and the CurrentPrayTime request, so the two always
     * agree.
     */
    data class Param(
        val displayType: PrayTimeRequestParams.PrayTimeType
    )

    companion object {

    }
}
