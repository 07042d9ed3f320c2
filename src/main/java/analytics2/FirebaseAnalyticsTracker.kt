package analytics2

import analytics4.AnalyticsEvent.EventPayload
import analytics4.ListenerEventSink
import android.location.Location
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import crashreport.ErrorLogger

class FirebaseAnalyticsTracker constructor(
    private val analytics: FirebaseAnalytics,
    private val crashlytics: ErrorLogger,
) : ListenerEventSink {
    override fun addListener(payload: EventPayload) {
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        analytics.a.zza(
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
        // Every bundle is logged under the fixed event name "purchase", whatever it contains.
        analytics.a.zza("purchase", bundle)
    }

    override fun setUserProperties(parameters: Map<String, Any>) {
    }

    override fun setLocation(location: Location) {
    }

    override fun logException(throwable: Throwable) {
        // Exceptions go to the crash logger, not to analytics.
        crashlytics.recordException(throwable)
    }
}
