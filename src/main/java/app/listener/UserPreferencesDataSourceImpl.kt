/*
 * Stores user flags and reminder settings in SharedPreferences behind the ActionListener
 * interface. isEnabled reads the completion flag that onRefresh sets to true, and it reports false
 * until onRefresh has run. onDismissRequest clears a separate reminder flag, and showMessage saves
 * the reminder frequency, day and time together.
 */
package app.listener

import android.content.SharedPreferences
import androidx.core.content.edit

class UserPreferencesDataSourceImpl constructor(
    private val preferences: SharedPreferences
) : ActionListener {
    override fun onDismissRequest() {
        // The core-ktx edit block applies the change asynchronously by default, so it does not
        // block the caller.
        preferences.edit { putBoolean(KEY_REMINDER_FEATURE, false) }
    }

    override fun isEnabled(): Boolean = preferences.getBoolean(KEY_PERSONALIZATION_V2_COMPLETED, false)

    override fun onRefresh() {
        preferences.edit { putBoolean(KEY_PERSONALIZATION_V2_COMPLETED, true) }
    }

    override fun showMessage(frequency: String, day: String, time: String) {
        // All three strings go into one editor, so a single apply writes them together.
        preferences.edit().apply {
            putString(KEY_REMINDER_FREQUENCY, frequency)
            putString(KEY_REMINDER_DAY, day)
            putString(KEY_REMINDER_TIME, time)
        }.apply()
    }

    companion object {
        /**
         * Stored values are found by these exact strings, so renaming a key makes earlier saved
         * values unreachable.
         */
        private const val KEY_PERSONALIZATION_V2_COMPLETED = "PersonalizationCacheDataSourceImpl.KEY_PERSONALIZATION_V2_COMPLETED"
        private const val KEY_REMINDER_FEATURE = "UserCacheDataSourceImpl.KEY_REMINDER_FEATURE"
        private const val KEY_REMINDER_FREQUENCY = "UserCacheDataSourceImpl.KEY_REMINDER_FREQUENCY"
        private const val KEY_REMINDER_DAY = "UserCacheDataSourceImpl.KEY_REMINDER_DAY"
        private const val KEY_REMINDER_TIME = "UserCacheDataSourceImpl.KEY_REMINDER_TIME"
    }
}
