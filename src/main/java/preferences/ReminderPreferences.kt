package preferences

import android.content.Context
import prayer3.PrayerAlarmService

/**
 * The prayer-time reminder switch for the receivers that run without the DI graph (boot, package
 * update and clock change): the flag that HomeLocalDataSourceImpl keeps under its key in the app's
 * SharedPreferences (the cache component's "<package>_preferences" file).
 */
object ReminderPreferences {
    private const val KEY_ISLAMIC_PRAYER_TIME_REMINDER = "HomeLocalDataSourceImpl.KEY_ISLAMIC_PRAYER_TIME_REMINDER"

    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getBoolean(KEY_ISLAMIC_PRAYER_TIME_REMINDER, false)

    /** Stops the reminder services still running, so that they start again with fresh alarms. */
    fun reset(context: Context) {
        PrayerAlarmService.stopRunningServices(context)
    }
}
