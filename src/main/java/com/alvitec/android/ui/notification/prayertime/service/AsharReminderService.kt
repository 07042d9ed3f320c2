/*
 * Gets a GetPrayTimeNotification from the app component, collects its flow on the IO dispatcher
 * into an AsharReminderScheduler, and wraps an ashar time in a broadcast for
 * AsharReminderBroadcastReceiver. initChannel must run before startAlarms, whose read of the
 * lateinit field otherwise throws.
 */
package com.alvitec.android.ui.notification.prayertime.service

import android.app.PendingIntent
import android.content.Intent
import app.di9.AppComponentFactory
import app.prayer.notification.GetPrayTimeNotification
import prayer3.PrayerAlarmService
import com.alvitec.android.ui.notification.prayertime.receiver.AsharReminderBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AsharReminderService : PrayerAlarmService() {

    lateinit var getPrayTimeNotification: GetPrayTimeNotification

    final override fun initChannel() {
        val component = AppComponentFactory.createComponent()
        getPrayTimeNotification = component.buildAccountSummary()
    }

    final override fun createPendingIntent(prayerTime: String): PendingIntent {
        val intent = Intent(applicationContext,
            AsharReminderBroadcastReceiver::class.java)
        intent.putExtra("KEY_EXTRA_TYPE_PRAYER_ASHAR", prayerTime)
        // Request code 0 plus FLAG_UPDATE_CURRENT reuses one PendingIntent for this receiver,
        // replacing its extra with the latest time.
        return PendingIntent.getBroadcast(
            applicationContext, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    final override fun startAlarms() {
        // Each call makes a fresh scope that is not stored.
        CoroutineScope(Dispatchers.IO).launch {
            getPrayTimeNotification.execute(null)
                .collect(
                    AsharReminderScheduler(this@AsharReminderService)
                )
        }
    }
}
