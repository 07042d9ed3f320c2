/*
 * Forwards analytics events and exceptions to Firebase Crashlytics and turns crash collection on
 * as soon as an instance is built, while bundles, user properties and locations are accepted but
 * dropped.
 */
package analytics2

import analytics4.EventSink
import android.location.Location
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsAnalytics(val crashlytics: FirebaseCrashlytics): EventSink {

    init {

        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {

        crashlytics.log(eventName)
        crashlytics.setCustomKey("event", eventName)

        // Each value is stored as its toString() form, so a parameter named "event" replaces the
        // event name set just above.
        parameters.forEach { (key, value) ->

            crashlytics.setCustomKey(key, value.toString())
        }
    }

    override fun logBundle(bundle: Bundle) {
        // Bundles are not reported to Crashlytics.
    }

    override fun setUserProperties(parameters: Map<String, Any>) {
        // User properties are not reported to Crashlytics.
    }

    override fun setLocation(location: Location) {
        // Locations are not reported to Crashlytics.
    }

    override fun logException(throwable: Throwable) {

        crashlytics.recordException(throwable)
    }


}
