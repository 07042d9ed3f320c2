/*
 * Logs the event name carried by a From value to the analytics sink, with its from value under the
 * "from" key; other inputs log nothing.
 */
package app.analytics.share

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class CleverTapEventTracker(private val analytics: EventSink) : SuspendInvoker<Any, Any>() {

    /**
     * A null params throws a NullPointerException from the non-null assertion.
     */
    override suspend fun execute(params: Any?): Any = invoke(params!!)

    fun invoke(param: Any): Any {
        if (param is Event.From) {
            val (previousValue, eventContext) = param
            val eventName = previousValue
            val properties = mapOf("from" to eventContext)
            analytics.logEvent(eventName, properties)
        }

        return Unit
    }

    sealed class Event {
        data class From(val eventName: String, val from: String) : Event()
    }
}
