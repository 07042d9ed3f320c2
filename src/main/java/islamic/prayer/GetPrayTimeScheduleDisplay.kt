package islamic.prayer

import app.common.usecase.SuspendInvoker
import app.datetime.DateTimeRange
import app.quran.repository.PrayLocationRepository
import islamic.domain.display.PrayTimeRequest
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams.PrayTimeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState
import prayer.display2.PrayTimesState.ErrorState
import prayer.display2.PrayTimesState.LoadingState

/**
 * Maps the pray-time state stream for the current location to Loading, Error or Success results.
 */
class GetPrayTimeScheduleDisplay(
    private val prayTimeRepository: PrayLocationRepository,
    private val getDisplayPrayTime: PrayTimeRequest,
) : SuspendInvoker<GetPrayTimeScheduleDisplay.Param, Flow<GetPrayTimeScheduleDisplay.BuildResult>>() {
    override suspend fun execute(param: Param?): Flow<BuildResult> {
        return build(param)
    }

    sealed interface BuildResult {
        data object Error : BuildResult
        data object Loading : BuildResult
        data class Success(val prayTimeByCityDisplay: PrayTimeByCityDisplay) : BuildResult
    }

    data class Param(
        val startDate: DateTimeRange,
        val endDate: DateTimeRange,
    )

    /**
     * Nothing is collected upstream until this flow is collected; each upstream state becomes
     * exactly one result.
     */
    class PrayTimeFlow(
        private val getDisplayPrayTime: Flow<PrayTimesState>
    ) : Flow<BuildResult> {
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

                        is ErrorState -> {
                            // Error details are dropped; every ErrorState becomes the same Error
                            // object.
                            BuildResult.Error
                        }

                        LoadingState -> {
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
        // Throws IllegalArgumentException on null, although execute accepts and forwards a
        // nullable param.
        requireNotNull(param)
        return PrayTimeFlow(
            getDisplayPrayTime.execute(
                prayTimeRepository.getCurrentLocation()?.let { location ->
                    PrayTimeRequestParams(
                        startDate = param.startDate,
                        endDate = param.endDate,
                        location = location,
                        addCal = true,
                        type = PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY
                    )
                }
            )
        )
    }
}
