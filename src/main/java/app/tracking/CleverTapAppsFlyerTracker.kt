package app.tracking

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

/**
 * Declares no members of its own. Both sinks are kept only as private properties.
 */
class CleverTapAppsFlyerTracker(private val cleverTapAnalytics: EventSink, private val appsFlyerAnalytics: EventSink) : SuspendInvoker()
