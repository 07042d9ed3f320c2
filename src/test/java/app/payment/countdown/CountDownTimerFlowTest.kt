/*
 * Drives CountDownTimerFlow with a scripted clock and collects its whole flow. It checks the
 * time-left texts and the final completion state.
 */
package app.payment.countdown

import app.clock2.TimeProvider
import app.payment.countdown.CountDownTimerFlow.TimerState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class CountDownTimerFlowTest {

    /** The graph's clock, answering the given readings in turn. */
    private fun clock(vararg readings: Long) = object : TimeProvider {
        // Each currentTimeMillis call takes the next scripted reading. A call past the last one
        // throws, so reading the clock more times than scripted fails the test.
        private val next = readings.iterator()
        override fun currentTimeMillis() = next.next()
        override fun currentDateTime(): LocalDateTime = throw UnsupportedOperationException()
        override fun currentInstant(): Instant = throw UnsupportedOperationException()
    }

    @Test
    fun `ticks the whole seconds left on the graph's clock, then completes at the due time`() = runBlocking {
        val due = 1_000_000L
        // Here 3,601,001 ms left shows as "01:00:02", so partial seconds round up. Likewise 1,001
        // ms gives "00:00:02", 1 ms gives "00:00:01", and 0 ms completes.
        val states = CountDownTimerFlow(clock(due - 3_601_001, due - 1_001, due - 1, due))
            .build(CountDownTimerFlow.Params(due)).toList()

        assertEquals(
            listOf(
                TimerState.TimeTicking("01:00:02"),
                TimerState.TimeTicking("00:00:02"),
                TimerState.TimeTicking("00:00:01"),
                TimerState.CountDownComplete,
            ),
            states,
        )
    }

    @Test
    fun `a due time already passed completes at once`() = runBlocking {
        val due = 5_000_000L
        // A single reading 5 ms past due gives only CountDownComplete, with no tick before it.
        val states = CountDownTimerFlow(clock(due + 5)).build(CountDownTimerFlow.Params(due)).toList()

        assertEquals(listOf(TimerState.CountDownComplete), states)
    }
}
