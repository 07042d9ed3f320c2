/*
 * Serves string and boolean lookups from Firebase Remote Config as a ValueStore. Construction sets
 * a minimum fetch interval, reads the bundled defaults XML into a map, passes those defaults to
 * Remote Config and starts a fetch-and-activate. None of these calls is awaited, so lookups made
 * right after construction see only the values applied by then.
 */
package remoteconfig

import android.util.Log
import com.alvitec.android.ui.R
import app.common.resource.ValueStore
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.concurrent.TimeUnit

class FirebaseRemoteConfigProvider(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ValueStore {

    init {
        // 12 minutes gives 720 seconds, the shortest gap between backend fetches that the settings
        // allow.
        val minimumFetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(12L)
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds)
        val configSettings = settingsBuilder.build()
        // The settings task is not awaited; construction goes on while it runs on the config's
        // executor.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Reads the <entry><key/><value/></entry> pairs of the defaults XML
        val context = FirebaseApp.getInstance().applicationContext
        // Values are kept as the raw text of each value tag, with no conversion to numbers or
        // booleans.
        val defaults = HashMap<String, Any>()
        try {
            val resources = context.resources
            // When resources are missing, the map stays empty and the empty map is still passed to
            // setDefaultsAsync below.
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val parser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = parser.eventType
                // tagName is the tag whose text is expected next, while key and value gather the
                // parts of the current entry.
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Example: an entry holding key "a" and value "b" stores defaults["a"] =
                        // "b", while an entry that lacks either tag is logged and dropped.
                        if (parser.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Resetting here keeps one entry's key from pairing with the next
                            // entry's value.
                            key = null
                            value = null
                        }
                        // Clearing after every end tag means text that follows a closing tag is
                        // not taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries parsed before the error stay in the map and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // The defaults are written to the defaults cache asynchronously.
        firebaseRemoteConfig.setDefaultsAsync(defaults)
        // The returned task is ignored, so a failed fetch is not reported from here.
        firebaseRemoteConfig.fetchAndActivate()
    }

    override fun contains(key: String): Boolean {
        // Returns the key's value read as a boolean from Remote Config.
        return firebaseRemoteConfig.getBoolean(key)
    }

    override fun lookup(key: String): String {
        // Returns the key's value read as a string from Remote Config.
        return firebaseRemoteConfig.getString(key)
    }

    /**
     * Leaves Remote Config untouched.
     */
    override fun clear() {}

}
