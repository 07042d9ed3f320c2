package app.tracking

import analytics4.EventSink

/**
 * Keeps a CleverTap and an AppsFlyer event sink as private properties, with no body.
 */
class CleverTapAppsFlyerTracker(private val cleverTapAnalytics: EventSink, private val appsFlyerAnalytics: EventSink)
