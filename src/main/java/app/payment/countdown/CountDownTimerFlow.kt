package app.payment.countdown

import app.clock2.TimeProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

/**
 * Counts down to a payment's due time, once a second: each tick carries the time left as
 * HH:mm:ss, and CountDownComplete follows when the due time is reached (at once if it has passed).
 * The time left is read from the core graph's [timeProvider].
 */
class CountDownTimerFlow(private val timeProvider: TimeProvider) {

    /** [totalTime] is the due time in epoch milliseconds. */
    data class Params(val totalTime: Long)

    sealed interface TimerState {
        data class TimeTicking(val formattedTimer: String) : TimerState

        data object CountDownComplete : TimerState
    }

    fun build(params: Params): Flow<TimerState> = flow {
        var left = params.totalTime - timeProvider.currentTimeMillis()
        while (left > 0) {
            val seconds = (left + 999) / 1000
            emit(TimerState.TimeTicking(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)))
            delay(left - (seconds - 1) * 1000)
            left = params.totalTime - timeProvider.currentTimeMillis()
        }
        emit(TimerState.CountDownComplete)
    }
}
