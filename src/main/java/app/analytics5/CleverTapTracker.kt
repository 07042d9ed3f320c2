package app.analytics5

import analytics4.EventSink

/**
 * Holds only the CleverTap sink.
 */
class CleverTapTracker constructor(
    val cleverTapAnalytics: EventSink
)
