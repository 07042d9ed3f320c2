package app.tracking

import analytics4.EventSink

/**
 * Declares no members of its own. Both sinks are kept only as private properties.
 */
class DualAnalyticsTracker(private val cleverTapAnalytics: EventSink, private val firebaseAnalytics: EventSink)
