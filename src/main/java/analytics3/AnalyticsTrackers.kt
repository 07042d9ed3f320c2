package analytics3

import analytics4.EventSink

/**
 * Holds the CleverTap and Firebase sinks together.
 */
class AnalyticsTrackers(
    val cleverTapAnalytics: EventSink,
    val firebaseAnalytics: EventSink,
)
