/*
 * Sends zakat-screen events to two sinks. Entering the screen is logged to both the CleverTap and
 * Firebase sinks with the same screen map, but the three clicks go only to CleverTap. execute
 * hands straight to run, so the suspend path and the plain call behave the same.
 */
package app.analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.tracking.AnalyticsEventLogger

class DualAnalyticsTracker constructor(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink
) : SuspendInvoker<TrackedEvent, Unit>() {
    override suspend fun execute(params: TrackedEvent?) = run(params)

    fun run(params: TrackedEvent?) {
        // A null event throws IllegalArgumentException before anything is logged to either sink.
        requireNotNull(params) { "Params should not be null" }
        when (params) {
            is TrackedEvent.EnterScreen -> {
                // screen_name is fixed, and only screen_class changes, taken from the caller's
                // activity name.
                val screenParams = mapOf(Pair("screen_name", "Zakat screen"), Pair("screen_class", params.activityName))
                cleverTapAnalytics.logEvent("Zakat screen", screenParams)
                firebaseAnalytics.logEvent("screen_view", screenParams)
            }
            is TrackedEvent.SearchBarClicked -> {
                // The search-bar click goes through the shared logger, which is told where it came
                // from under the key "from".
                AnalyticsEventLogger.logWithSource(
                    fromKey = "from",
                    fromValue = "product button zakat",
                    sink = cleverTapAnalytics,
                    eventName = "Search Bar selected",
                )
            }
            is TrackedEvent.DistributeClicked -> {
                cleverTapAnalytics.logSimpleEvent("Salurkan clicked")
            }
            is TrackedEvent.CalculatorClicked -> {
                cleverTapAnalytics.logSimpleEvent("Kalkulator clicked")
            }
        }
    }
}
