/*
 * Passes identity and events to the AppsFlyer SDK. A user profile sets only the customer user ID,
 * and events pass through with their names and parameters unchanged. The bundle, user property,
 * location and exception calls do nothing.
 */
package analytics2

import analytics4.AnalyticsEvent.UserProfileEvent
import analytics4.ListenerEventSink
import android.content.Context
import android.location.Location
import android.os.Bundle
import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalytics constructor(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib,
) : ListenerEventSink {
    override fun addListener(payload: UserProfileEvent) {
        appsFlyerLib.setCustomerUserId(payload.userId)
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        appsFlyerLib.logEvent(context, eventName, parameters)
    }

    override fun logBundle(bundle: Bundle) {
    }

    override fun setUserProperties(parameters: Map<String, Any>) {
    }

    override fun setLocation(location: Location) {
    }

    override fun logException(throwable: Throwable) {
    }
}
