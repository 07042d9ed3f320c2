/*
 * Suspend lambda that drives a flow of PrayTimesState: it emits LoadingState first, then either
 * one request result or, in frequent mode, a new result every intervalMillis until an error state
 * ends it.
 */
package islamic.domain.display

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import prayer.display2.PrayTimesState

internal class DisplayPrayTimeSuspendLambda(private val params: PrayTimeRepository.PrayTimeRequestParams, private val repository: PrayTimeRepository) :
    suspend (FlowCollector<PrayTimesState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PrayTimesState>) {
        collector.emit(PrayTimesState.LoadingState)
        if (!params.isFrequent) {
            val state = requestPrayTime(params, repository)
            collector.emit(state)
        }
        // Frequent mode keeps refreshing until an error state is emitted
        while (params.isFrequent) {
            Log.d("GetDisplayPrayTime", "PrayTime Frequent update triggered")
            val result = requestPrayTime(params, repository)
            // yield gives a cancelled collector the chance to stop before the result is emitted.
            yield()
            collector.emit(result)
            if (result is PrayTimesState.ErrorState) {
                return
            }
            // delay is cancellable, so cancelling the collecting coroutine also ends the loop
            // during the wait.
            delay(params.intervalMillis)
        }
    }
}
