/*
 * Turns the current prayer location and a date range into a flow of Loading, Error or Success
 * results for a prayer-time schedule display. build requires a non-null Param, reads the current
 * location from the repository and passes request params, or null when there is no location, to
 * PrayTimeRequest.execute. The flow it gets back is wrapped in PrayTimeFlow, whose collector maps
 * each PrayTimesState to a BuildResult as values arrive, so the mapping happens only while the
 * result is collected.
 */
package islamic.prayer

import app.common.usecase.SuspendInvoker
import app.quran.repository.PrayLocationRepository
import islamic.domain.display.PrayTimeRequest
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams.PrayTimeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDateTime
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState

class GetPrayTimeScheduleDisplay(
    private val prayTimeRepository: PrayLocationRepository,
    private val getDisplayPrayTime: PrayTimeRequest,
) : SuspendInvoker<GetPrayTimeScheduleDisplay.Param, Flow<GetPrayTimeScheduleDisplay.BuildResult>>() {
    /**
     * Delegates straight to build, where a null param fails.
     */
    override suspend fun execute(param: Param?): Flow<BuildResult> {
        return build(param)
    }

    sealed interface BuildResult {
        data object Error : BuildResult
        data object Loading : BuildResult
        data class Success(val prayTimeByCityDisplay: PrayTimeByCityDisplay) : BuildResult
    }

    data class Param(
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
    )

    class PrayTimeFlow(
        private val getDisplayPrayTime: Flow<PrayTimesState>
    ) : Flow<BuildResult> {
        /**
         * Each collect call collects the upstream flow and forwards every mapped value, in order,
         * to the downstream collector.
         */
        override suspend fun collect(collector: FlowCollector<BuildResult>) {
            getDisplayPrayTime.collect(
                collector = PrayTimeFlowCollector(collector)
            )
        }

        class PrayTimeFlowCollector(
            private val collector: FlowCollector<BuildResult>
        ) : FlowCollector<PrayTimesState> {
            override suspend fun emit(value: PrayTimesState) {
                collector.emit(
                    value = when (value) {
                        is PrayTimeByCityDisplay -> {
                            BuildResult.Success(value)
                        }

                        is PrayTimesState.Error -> {
                            // Error details are dropped; every Error state becomes the same Error
                            // object.
                            BuildResult.Error
                        }

                        PrayTimesState.Loading -> {
                            BuildResult.Loading
                        }
                    }
                )
            }
        }
    }

    suspend fun build(
        param: Param?,
    ): Flow<BuildResult> {
        // A null param throws IllegalArgumentException before the repository is read.
        requireNotNull(param)
        return PrayTimeFlow(
            getDisplayPrayTime.execute(
                prayTimeRepository.getCurrentLocation()?.let { location ->
                    PrayTimeRequestParams(
                        selectedDate = param.startDate,
                        visibleDate = param.endDate,
                        location = location,
                        isFullDisplay = true,
                        prayTimeType = PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY
                    )
                }
            )
        )
    }
}
