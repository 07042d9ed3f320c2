package analytics3

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

/**
 * Wraps the CleverTap and Firebase sinks as one invoker taking and returning Unit.
 */
class AnalyticsTrackers(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
) : SuspendInvoker<Unit, Unit>()
