package com.alvitec.android.ui.notification.prayertime.receiver

import F7.i_2
import Z3.r_2
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.account.AccountViewModel
import app.campaign.CampaignTypeMapper
import app.network.adapter.ChannelConfigurer
import app.network.adapter.QuickMenuItem
import app.resources.AccountResources
import app.service.ServiceStartReceiver
import com.alvitec.android.ui.R
import com.alvitec.android.ui.notification.prayertime.service.MaghribReminderService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MaghribReminderBroadcastReceiver : ServiceStartReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent does nothing, not even the service restart below.
        intent?.let {
            val typePrayer = it.getStringExtra("KEY_EXTRA_TYPE_PRAYER_MAGHRIB")
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply {
                timeInMillis = now
            }
            val localeID = Locale("id")
            val simpleDateFormat = SimpleDateFormat("HH:mm", localeID)
            val time = simpleDateFormat.format(calendar.time)
            // Fires only when the current minute, formatted as zero-padded 24-hour "HH:mm", equals
            // the extra exactly. "18:03" matches from 18:03:00 to 18:03:59, while "6:03 PM" never
            // matches. A missing extra is null and never matches.
            if (time == typePrayer) {
                if (CampaignTypeMapper.CampaignAction.isReminderEnabled(context)) {
                    val maghribReminderService = MaghribReminderService()
                    val notificationManager: NotificationManager =
                            CampaignTypeMapper.getNotificationManager(context)
                    val title = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_maghrib_title)
                    val message = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_maghrib_desc)
                    val cta = "maghrib"
                    val deepLink = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_maghrib_deeplink)
                    val notification = CampaignTypeMapper.buildNotification(context, title, message, cta, deepLink)

                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        r_2.c()
                        val channelName = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_maghrib_channel_name)
                        val channel = QuickMenuItem.createChannel(channelName)
                        ChannelConfigurer.configure(channel)
                        AccountResources.configure(channel)
                        AccountViewModel.configure(channel)
                        notificationManager.createNotificationChannel(channel)
                    }
                    // ID 4 belongs to Maghrib (Subuh 1, Dzuhur 2, Ashar 3, Isya 5), so a repeat
                    // replaces the earlier Maghrib notification instead of stacking.
                    notificationManager.notify(4, notification)

                    try {
                        // A failure here is only reported, and the notification posted above
                        // stays.
                        maghribReminderService.startForeground(4, notification)
                    } catch (e: Exception) {
                        i_2.a().c(e)
                    }
                }
            }

            // Runs whether or not the time matched or reminders are enabled, so restart and
            // clock-change events always reach startServices.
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
