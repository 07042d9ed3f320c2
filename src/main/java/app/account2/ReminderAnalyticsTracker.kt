/*
 * Turns reminder-screen events into analytics calls. A save tap goes to the first sink as a named
 * event carrying frequency and time. A failed attempt to open the time dialog goes to the second
 * sink as a single text entry. The suspend entry point only delegates to invoke.
 */
package app.account2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class ReminderAnalyticsTracker(
    private val cleverTapAnalytics: EventSink,
    private val firebaseCrashAnalytics: EventSink,
) : SuspendInvoker<ReminderAnalyticsTracker.ReminderEvent, Unit>() {
    sealed class ReminderEvent {
        data class SaveButtonTapped(
            val frequency: String,
            val time: String,
        ) : ReminderEvent()
        data class FailedToOpenTimeDialog(val time: String) : ReminderEvent()
    }

    override suspend fun execute(params: ReminderEvent?) = invoke(params)

    operator fun invoke(params: ReminderEvent?) {
        // A null event throws IllegalArgumentException with this message instead of being skipped,
        // so no call quietly logs nothing.
        when (val p = requireNotNull(params) { "Tracking params required" }) {
            is ReminderEvent.SaveButtonTapped -> {
                cleverTapAnalytics.logEvent(
                    "Simpan reminder clicked",
                    mapOf(
                        "frequency" to p.frequency,
                        "time" to p.time,
                    ),
                )
            }
            is ReminderEvent.FailedToOpenTimeDialog -> {
                firebaseCrashAnalytics.logSimpleEvent("Time: ${p.time}")
            }
        }
    }
}
