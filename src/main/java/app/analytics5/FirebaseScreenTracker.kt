/*
 * Logs a Firebase screen_view for the calculator screen. execute and run share one path, and a
 * null event is rejected with IllegalArgumentException before anything is logged.
 */
package app.analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class FirebaseScreenTracker constructor(
    private val firebaseAnalytics: EventSink
) : SuspendInvoker<FirebaseScreenTracker.ScreenEvent, Unit>() {
    override suspend fun execute(params: FirebaseScreenTracker.ScreenEvent?) = run(params)

    fun run(params: ScreenEvent?) {
        requireNotNull(params) { "Params should not be null" }
        when (params) {
            is ScreenEvent.EnterScreen -> {
                // Only screen_class changes, taken from the caller's activity name.
                firebaseAnalytics.logEvent( "screen_view", mapOf(Pair("screen_name", "Kalkulator screen"), Pair("screen_class", params.activityName)))
            }
        }
    }

    sealed class ScreenEvent {
        data class EnterScreen(val activityName: String) : ScreenEvent()
    }
}
