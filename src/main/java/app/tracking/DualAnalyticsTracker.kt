package app.tracking

import analytics4.EventSink

/**
 * Declares no members of its own. Both sinks are read by the screens that log through them.
 */
class DualAnalyticsTracker(val cleverTapAnalytics: EventSink, val firebaseAnalytics: EventSink)
