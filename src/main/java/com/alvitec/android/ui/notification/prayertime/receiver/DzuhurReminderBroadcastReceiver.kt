/*
 * Shows the Dzuhur prayer reminder when a broadcast is handled in the minute named by its "HH:mm"
 * extra, and restarts services after boot, package replacement or a clock change. A time match
 * leads to building, channel setup, posting and a foreground attempt, but only while
 * PrayerAlarmService reports running. The action switch afterwards runs for every non-null intent,
 * independent of that match.
 */
package com.alvitec.android.ui.notification.prayertime.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.service.ServiceStartReceiver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alvitec.android.ui.R
import com.alvitec.android.ui.notification.prayertime.service.DzuhurReminderService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import prayer3.PrayerAlarmService

class DzuhurReminderBroadcastReceiver : ServiceStartReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            // Must be a 24-hour "HH:mm" string to ever match; null or any other format leaves the
            // reminder unposted.
            val typePrayer = it.getStringExtra("KEY_EXTRA_TYPE_PRAYER_DZUHUR")
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply {
                timeInMillis = now
            }
            val localeID = Locale("id")
            val simpleDateFormat = SimpleDateFormat("HH:mm", localeID)
            // Seconds are dropped: with the extra "12:05", a delivery at 12:05:59 gives "12:05"
            // and matches, but a delivery at 12:06:01 gives "12:06" and nothing is shown.
            val time = simpleDateFormat.format(calendar.time)
            if (time == typePrayer) {
                if (PrayerAlarmService.isServiceRunning(context)) {
                    val dzuhurReminderService = DzuhurReminderService()
                    val notificationManager: NotificationManager = PrayerAlarmService.getNotificationManager(context)
                    val title = PrayerAlarmService.getStringFromResource(context, R.string.notification_prayer_time_dzuhur_title)
                    val message = PrayerAlarmService.getStringFromResource(context, R.string.notification_prayer_time_dzuhur_desc)
                    val cta = "dzuhur"
                    val deepLink = PrayerAlarmService.getStringFromResource(context, R.string.notification_prayer_time_dzuhur_deeplink)
                    val notification = PrayerAlarmService.buildNotification(context, title, message, cta, deepLink)

                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName = PrayerAlarmService.getStringFromResource(context, R.string.notification_prayer_time_dzuhur_channel_name)
                        // The channel id is the one the notification is built with; lights, vibration and the
                        // public lock-screen view match what the notification itself asks for.
                        val channel = NotificationChannel("dzuhur", channelName, NotificationManager.IMPORTANCE_HIGH)
                        channel.enableLights(true)
                        channel.enableVibration(true)
                        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        // Safe to repeat on every alarm: for an existing "dzuhur" channel Android
                        // keeps the user's importance choice and updates only the name.
                        notificationManager.createNotificationChannel(channel)
                    }
                    // Id 2 is used for both notify and startForeground, so both refer to the same
                    // notification.
                    notificationManager.notify(2, notification)

                    try {
                        dzuhurReminderService.startForeground(2, notification)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // Runs after the reminder logic; other actions fall through with no effect.
            when(it.action) {
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_MY_PACKAGE_REPLACED,
                Intent.ACTION_LOCKED_BOOT_COMPLETED,
                Intent.ACTION_TIME_CHANGED -> {
                    startServices(context)
                }
            }
        }
    }
}
