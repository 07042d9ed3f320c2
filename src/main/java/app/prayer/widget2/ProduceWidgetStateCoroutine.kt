/*
 * Collects the flow that GetPrayWidgetState.executeSuspend(null) returns and copies each emitted
 * PrayerState into a Compose MutableState, so the widget recomposes per emission; invoke suspends
 * until the flow ends or its coroutine is cancelled.
 */
package app.prayer.widget2

import androidx.compose.runtime.MutableState
import app.home.widgetstate.PrayerState
import app.usecase.GetPrayWidgetState
import kotlinx.coroutines.flow.FlowCollector

class ProduceWidgetStateCoroutine(private val scheduleSource: GetPrayWidgetState) {
    suspend operator fun invoke(state: MutableState<PrayerState>) {
        scheduleSource.executeSuspend(null).collect(WidgetStateCollector(state))
    }

    private class WidgetStateCollector(
        private val state: MutableState<PrayerState>
    ) : FlowCollector<PrayerState> {
        override suspend fun emit(value: PrayerState) {
            state.value = value
        }
    }
}
