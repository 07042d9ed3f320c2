/*
 * Logs the save-reminder click to the CleverTap sink, with the chosen frequency and time as
 * attributes. Execute rejects null input before it dispatches.
 */
package analytics.events2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class ReminderEventHandler(
    private val cleverTapAnalytics: EventSink
) : SuspendInvoker<ReminderEventHandler.ReminderEvent, Unit>() {

    sealed class ReminderEvent {
        class SaveReminderClicked(val frequency: String, val time: String) : ReminderEvent()
    }

    override suspend fun execute(input: ReminderEvent?) {
        // A null input throws IllegalArgumentException with this message instead of being ignored.
        val params = requireNotNull(input) { "Tracking params required" }
        when (params) {
            is ReminderEvent.SaveReminderClicked -> {
                // Both strings are passed through as given, with no validation or formatting.
                val attributes = mapOf(
                    "frequency" to params.frequency,
                    "time" to params.time
                )
                cleverTapAnalytics.logEvent("Simpan reminder clicked", attributes)
            }
        }
    }

}
