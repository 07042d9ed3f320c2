/*
 * Reads the reminder-enabled flag, then always resets reminder preferences, and only if the flag
 * was set sends an ACTION_START intent to every class in
 * PrayerReminderServices.prayerReminderServices.
 */
package app.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminder.PrayerReminderServices
import preferences.ReminderPreferences

abstract class ServiceStartReceiver : BroadcastReceiver() {

  companion object {
    fun startServices(context: Context) {

      // The flag is read before the reset, so the decision uses the value stored before it.
      val isEnabled = ReminderPreferences.isEnabled(context)

      // always reset
      ReminderPreferences.reset(context)

      if (isEnabled) {
        for (reminderService in PrayerReminderServices.prayerReminderServices) {
          val startServiceIntent = Intent(context, reminderService)
          startServiceIntent.action = "ACTION_START"
          // A failure to start one service is recorded to Crashlytics and the loop goes on to the
          // next service.
          try {
            context.startService(startServiceIntent)
          } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
          }
        }
      }
    }
  }
}
