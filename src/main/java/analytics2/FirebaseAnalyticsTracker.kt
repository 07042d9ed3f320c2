/*
 * Sends events and purchase bundles to Firebase Analytics and exceptions to Crashlytics. Profile,
 * user property and location calls do nothing.
 */
package analytics2

import analytics4.AnalyticsEvent.UserProfileEvent
import analytics4.ListenerEventSink
import android.location.Location
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseAnalyticsTracker constructor(
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics,
) : ListenerEventSink {
    override fun addListener(payload: UserProfileEvent) {
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        // Event names are lowercased and spaces become underscores, so "Add To Cart" becomes
        // add_to_cart. Every parameter value is stored as its toString text.
        analytics.logEvent(
            eventName.lowercase().replace(" ", "_"),
            Bundle().apply {
                parameters.entries.asSequence().forEach { entry ->
                    putString(
                        entry.key,
                        entry.value.toString(),
                    )
                }
            },
        )
    }

    override fun logBundle(bundle: Bundle) {
        // Every bundle is logged under the purchase event name, whatever it holds.
        analytics.logEvent("purchase", bundle)
    }

    override fun setUserProperties(parameters: Map<String, Any>) {
    }

    override fun setLocation(location: Location) {
    }

    override fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
