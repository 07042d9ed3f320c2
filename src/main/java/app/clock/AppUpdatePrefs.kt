/*
 * Implements Clock2 by keeping two long values in the given SharedPreferences under two fixed
 * keys, reading 0 for a key that was never written.
 */
package app.clock

import android.content.SharedPreferences

class AppUpdatePrefs(private val prefs: SharedPreferences) : Clock2 {
    override fun getTime(): Long {
        return prefs.getLong(LAST_SHOWN_IMMEDIATE_UPDATE_TIME_KEY, 0)
    }

    override fun setTime(time: Long) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following read already sees the new value.
        prefs.edit()
            .putLong(LAST_SHOWN_FLEXIBLE_UPDATE_TIME_KEY, time)
            .apply()
    }

    override fun setOffset(offset: Long) {
        prefs.edit()
            .putLong(LAST_SHOWN_IMMEDIATE_UPDATE_TIME_KEY, offset)
            .apply()
    }

    override fun getOffset(): Long {
        return prefs.getLong(LAST_SHOWN_FLEXIBLE_UPDATE_TIME_KEY, 0)
    }

    companion object {
        private const val LAST_SHOWN_FLEXIBLE_UPDATE_TIME_KEY = "LAST_SHOWN_FLEXIBLE_UPDATE_TIME"
        private const val LAST_SHOWN_IMMEDIATE_UPDATE_TIME_KEY = "LAST_SHOWN_IMMEDIATE_UPDATE_TIME"
    }
}
