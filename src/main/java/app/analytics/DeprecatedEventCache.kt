/*
 * Keeps the remote-config list of deprecated analytics events and removes those events from
 * outgoing batches. loadDeprecatedEvents parses the current session's raw config and rebuilds both
 * collections. filterDeprecatedEvents then drops, in place, every record whose name is in
 * deprecatedEventNames, but only while filterEnabled is true. Each method returns at once if
 * CrashShield reports it, and passes thrown errors to CrashShield.
 */
package app.analytics

import app.json.DefaultsArray
import app.json.DefaultsMap
import app.session.SessionStore
import app.event.EventRecord
import app.crash.CrashShield
import app.config.JsonListParser
import app.config.RemoteConfig

object DeprecatedEventCache {
    @JvmField
    var filterEnabled = false
    @JvmField
    val deprecatedEvents = arrayListOf<DeprecatedEvent>()
    @JvmField
    val deprecatedEventNames = hashSetOf<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<EventRecord>) {
        if (CrashShield.isReported(DeprecatedEventCache::class.java)) {
            return
        }

        try {
            if (!filterEnabled ) {
                return
            }

            // An explicit iterator lets records be removed during the loop without a
            // ConcurrentModificationException, and the caller's list is shortened directly.
            val it = events.iterator()
            while (it.hasNext()) {
                val event = it.next()
                if (deprecatedEventNames.contains(event.name)) {
                    it.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShield.reportCrash(DeprecatedEventCache::class.java, e)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShield.isReported(this)) {
            return
        }

        try {
            val session = SessionStore.currentSession()
            val appConfig = RemoteConfig.getConfig(session, false) ?: return

            val rawValue = appConfig.rawValue
            // A missing or empty value returns before the clears below, so previously loaded data
            // is kept.
            if (rawValue == null || rawValue.length <= 0) {
                return
            }
            val config = DefaultsMap(rawValue)

            // The clears come after the map is built, so input that DefaultsMap rejects leaves the
            // old collections in place.
            deprecatedEvents.clear()
            deprecatedEventNames.clear()

            val it: Iterator<String> = config.keys()
            while (it.hasNext()) {
                val eventName = it.next()
                val list: DefaultsMap = config.getMap(eventName)
                // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, "a" goes
                // into deprecatedEventNames and "b" becomes DeprecatedEvent("b", ["x"]).
                val isDeprecated = list.getBoolean("is_deprecated_event", false)

                if (isDeprecated) {
                    deprecatedEventNames.add(eventName)
                } else {
                    var paramArray: DefaultsArray? = list.getArray("deprecated_param")
                    var deprecatedParams = ArrayList<String>()
                    if (paramArray != null) {
                        deprecatedParams = JsonListParser.parse(paramArray)
                    }

                    this.deprecatedEvents.add(DeprecatedEvent(eventName, deprecatedParams))
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (e: Throwable) {
            CrashShield.reportCrash(this, e)
        }
    }

    class DeprecatedEvent(var eventName: String, var deprecateParams: List<String>)
}
