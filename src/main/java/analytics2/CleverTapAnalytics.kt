/*
 * Sends the event sink calls to a CleverTap instance that may be null, and when it is null every
 * call, including the setup in init, does nothing. Profiles, events, user properties and location
 * go to CleverTap, while bundles and exceptions are ignored.
 */
package analytics2

import analytics4.AnalyticsEvent.UserProfileEvent
import analytics4.ListenerEventSink
import android.location.Location
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI

class CleverTapAnalytics constructor(
    private val cleverTap: CleverTapAPI?,
) : ListenerEventSink {
    init {
        cleverTap?.run {
            // Turn on device network info reporting and silence SDK logging
            enableDeviceNetworkInfoReporting(true)
            CleverTapAPI.setDebugLevel(-1)
        }
    }

    override fun addListener(payload: UserProfileEvent) {
        cleverTap?.run {
            // Each field is sent under CleverTap's capitalised key and again under lowercase keys,
            // with email sent three times. MSG-push is always sent as true.
            pushProfile(
                mapOf(
                    "Identity" to payload.userId,
                    "Name" to payload.name,
                    "DOB" to payload.birthday,
                    "Email" to payload.email,
                    "Phone" to payload.phoneNumber,
                    "MSG-push" to true,
                    "user_id" to payload.userId,
                    "email" to payload.email,
                    "user_email" to payload.email,
                    "phone_number" to payload.phoneNumber,
                    "photo" to payload.avatarUrl,
                ),
            )
        }
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        // The source entry goes in first, so a caller parameter with the same key overwrites it;
        // for example, source=ios in parameters replaces android.
        val moreProperties =
            mutableMapOf<String, Any>("source" to "android")
                .apply { putAll(parameters) }
                .toMap()
        cleverTap?.pushEvent(eventName, moreProperties)
    }

    override fun logBundle(bundle: Bundle) {
    }

    override fun setUserProperties(parameters: Map<String, Any>) {
        cleverTap?.run {
            pushProfile(parameters)
        }
    }

    override fun setLocation(location: Location) {
        cleverTap?.setLocation(location)
    }

    override fun logException(throwable: Throwable) {
    }
}
