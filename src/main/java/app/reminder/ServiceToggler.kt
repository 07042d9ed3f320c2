/*
 * Starts or stops every service class in PrayerReminderServices.prayerReminderServices when the
 * callback reports a Boolean. True sends each one an ACTION_START intent through startService.
 * False sends ACTION_STOP through stopService and then calls
 * PrayerAlarmService.stopRunningServices.
 */
package app.reminder

import android.content.Context
import android.content.Intent
import prayer3.PrayerAlarmService
import app.resource.ResultCallback

class ServiceToggler(private val activity: Context) : ResultCallback {
    override fun onResult(enabled: Boolean) {
        val list = PrayerReminderServices.prayerReminderServices
        for (element in list) {
            val serviceIntent = Intent(activity, element)
            when {
                enabled -> {
                    serviceIntent.action = "ACTION_START"
                    activity.startService(serviceIntent)
                }
                // The two branches cover both Boolean values, so each element takes exactly one.
                // The stopRunningServices call sits inside the loop, so it runs once per listed
                // service.
                enabled.not() -> {
                    serviceIntent.action = "ACTION_STOP"
                    activity.stopService(serviceIntent)
                    PrayerAlarmService.stopRunningServices(activity)
                }
            }
        }
    }
}
