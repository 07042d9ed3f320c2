/*
 * Wraps one SharedPreferences store. Writes use apply(), so they show in memory at once and reach
 * disk in the background.
 */
package preferences

import android.content.SharedPreferences

/** The app's stored settings: plain string values by key. */
class AppSettingsSource(private val prefs: SharedPreferences) {

    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun remove(vararg keys: String) {
        // All the keys are removed through one editor, so they are applied together.
        prefs.edit().apply { keys.forEach { remove(it) } }.apply()
    }
}
