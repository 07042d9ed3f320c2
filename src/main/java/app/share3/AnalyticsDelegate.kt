/*
 * Implements ListenerSink by passing every call, with its arguments unchanged, to the wrapped
 * CompositeAnalyticsTracker, so code that holds only the sink still reaches that tracker.
 */
package app.share3

import analytics2.CompositeAnalyticsTracker
import analytics4.AnalyticsEvent.UserProfileEvent
import analytics4.ListenerSink

class AnalyticsDelegate(
    private val analyticsProviderHolder: CompositeAnalyticsTracker
) : ListenerSink {
    override fun addListener(payload: UserProfileEvent) {
        analyticsProviderHolder.addListener(payload)
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        analyticsProviderHolder.logEvent(eventName, parameters)
    }
}
