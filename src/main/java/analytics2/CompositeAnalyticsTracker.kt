/*
 * Sends each profile, event and user property call to the AppsFlyer, Firebase and CleverTap
 * trackers, in that order. Bundle, location and exception calls stop here and never reach the
 * trackers.
 */
package analytics2

import analytics4.AnalyticsEvent.UserProfileEvent
import analytics4.ListenerEventSink
import android.location.Location
import android.os.Bundle

class CompositeAnalyticsTracker constructor(
    cleverTapAnalytics: CleverTapAnalytics,
    firebaseAnalyticsManager: FirebaseAnalyticsTracker,
    appsFlyerAnalytics: AppsFlyerAnalytics,
) : ListenerEventSink {
    /**
     * The list order sets the call order, and an exception thrown by one tracker stops the
     * trackers after it from receiving that call.
     */
    private val trackers =
        listOf(
            appsFlyerAnalytics,
            firebaseAnalyticsManager,
            cleverTapAnalytics,
        )

    override fun addListener(payload: UserProfileEvent) {
        trackers.asSequence().forEach {
            it.addListener(payload)
        }
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        trackers.asSequence().forEach {
            it.logEvent(eventName, parameters)
        }
    }

    override fun logBundle(bundle: Bundle) {
    }

    override fun setUserProperties(parameters: Map<String, Any>) {
        trackers.asSequence().forEach {
            it.setUserProperties(parameters)
        }
    }

    override fun setLocation(location: Location) {
    }

    override fun logException(throwable: Throwable) {
    }
}
