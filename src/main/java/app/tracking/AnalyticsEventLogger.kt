package app.tracking

import analytics4.EventSink

/**
 * Logs an event that carries a single property, such as the screen it was fired from.
 */
object AnalyticsEventLogger {
    fun logScreenEvent(key: String, value: String, sink: EventSink, eventName: String) {
        sink.logEvent(eventName, mapOf(key to value))
    }

    fun logWithSource(fromKey: String, fromValue: String, sink: EventSink, eventName: String) {
        logScreenEvent(fromKey, fromValue, sink, eventName)
    }
}
