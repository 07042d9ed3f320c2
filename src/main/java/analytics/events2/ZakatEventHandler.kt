/*
 * Logs zakat summary page events to the CleverTap sink. Execute rejects null input, then matches
 * the two data objects by equality. It sends the streak click as a simple event and the page entry
 * through AnalyticsEventLogger.logScreenEvent with a variant attribute.
 */
package analytics.events2

import analytics4.EventSink
import app.tracking.AnalyticsEventLogger
import app.common.usecase.SuspendInvoker

class ZakatEventHandler(private val cleverTapAnalytics: EventSink) : SuspendInvoker<ZakatEventHandler.ZakatEvent, Unit>() {

    sealed class ZakatEvent {
        data object EnterMelteBex: ZakatEvent()
        data object StreakSectionClicked: ZakatEvent()
    }

    override suspend fun execute(input: ZakatEvent?) {
        // A null input throws IllegalArgumentException, so no event is logged.
        val params = requireNotNull(input) { "Tracking params required" }
        when (params) {
            ZakatEvent.StreakSectionClicked -> cleverTapAnalytics.logSimpleEvent("Streak success zakat clicked")
            ZakatEvent.EnterMelteBex -> AnalyticsEventLogger.logScreenEvent(
                "variant",
                "summary page zakat",
                cleverTapAnalytics,
                "Summary page viewed"
            )
        }
    }
}
