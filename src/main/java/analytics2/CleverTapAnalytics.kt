package analytics2

import analytics4.AnalyticsEvent.EventPayload
import analytics4.ListenerEventSink
import android.location.Location
import android.os.Bundle
import app.inapp.dialog.CleverTapApi
import app.inapp.dialog.CleverTapPrefs
import clevertap.SessionMetaData
import eventdata.DefaultsMap

class CleverTapAnalytics constructor(
    private val cleverTap: CleverTapApi?,
) : ListenerEventSink {
    /**
     * Setup is skipped when no CleverTap instance was supplied. Every method below then does
     * nothing.
     */
    init {
        cleverTap?.run {
            // Turn on device network info reporting, persist the flag and silence SDK logging
            val deviceInfo = coreState.deviceInfo
            deviceInfo.networkInfoEnabled = true
            val config = deviceInfo.config
            // The key is derived from this config, so the stored flag belongs to this instance's
            // configuration.
            val key = CleverTapPrefs.storageKey(config, "NetworkInfo")
            CleverTapPrefs.persist(
                CleverTapPrefs.getPreferences(deviceInfo.context).edit().putBoolean(key, deviceInfo.networkInfoEnabled),
            )
            config.b().log(config.a, "Device Network Information reporting set to " + deviceInfo.networkInfoEnabled)
            CleverTapApi.debugLevel = -1
        }
    }

    override fun addListener(payload: EventPayload) {
        cleverTap?.run {
            coreState.analyticsManager.pushProfile(
                mapOf(
                    "Identity" to payload.identity,
                    "Name" to payload.name,
                    "DOB" to payload.dob,
                    "Email" to payload.email,
                    "Phone" to payload.phone,
                    "MSG-push" to true,
                    "user_id" to payload.identity,
                    "email" to payload.email,
                    "user_email" to payload.email,
                    "phone_number" to payload.phone,
                    "photo" to payload.photo,
                ),
            )
        }
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        // "source" is inserted first, so a caller's own "source" parameter overwrites "android".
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
            coreState.analyticsManager.pushProfile(parameters)
        }
    }

    override fun setLocation(location: Location) {
        cleverTap?.run {
            val tracker = coreState.locationTracker
            val metaData = tracker.metaData
            metaData.location = location
            val config = tracker.config
            val logger = tracker.logger
            logger.log(config.a, "Location updated (${location.latitude}, ${location.longitude})")
            // Outside a geofence and with the app in the background, only the stored location
            // changes and no ping is queued.
            if (metaData.geofenceLocation || SessionMetaData.appForeground) {
                // Queue a location ping at most once every 10 seconds per location kind
                val now = (System.currentTimeMillis() / 1000L).toInt()
                // Geofence and plain pings keep separate timestamps, so one kind never delays the
                // other.
                val forGeofence = metaData.geofenceLocation
                if (forGeofence && now > tracker.lastGeofencePingTime + 10) {
                    tracker.eventQueue.queueEvent(tracker.context, DefaultsMap(), 2)
                    tracker.lastGeofencePingTime = now
                    logger.log(
                        config.a,
                        "Queuing location ping event for geofence location (${location.latitude}, ${location.longitude})",
                    )
                } else if (!forGeofence && now > tracker.lastLocationPingTime + 10) {
                    tracker.eventQueue.queueEvent(tracker.context, DefaultsMap(), 2)
                    tracker.lastLocationPingTime = now
                    logger.log(
                        config.a,
                        "Queuing location ping event for location (${location.latitude}, ${location.longitude})",
                    )
                }
            }
        }
    }

    override fun logException(throwable: Throwable) {
    }
}
