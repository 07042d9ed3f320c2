package com.alvitec.android.ui.notification.prayertime.receiver

import F7.i_2
import Z3.r_2
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.account.AccountViewModel
import app.campaign.CampaignTypeMapper
import app.channel.SubuhChannelFactory
import app.network.adapter.ChannelConfigurer
import app.resources.AccountResources
import app.service.ServiceStartReceiver
import com.alvitec.android.ui.R
import com.alvitec.android.ui.notification.prayertime.service.SubuhReminderService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SubuhReminderBroadcastReceiver : ServiceStartReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent does nothing, not even the service restart below.
        intent?.let {
            val typePrayer = it.getStringExtra("KEY_EXTRA_TYPE_PRAYER_SUBUH")
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply {
                timeInMillis = now
            }
            val localeID = Locale("id")
            val simpleDateFormat = SimpleDateFormat("HH:mm", localeID)
            val time = simpleDateFormat.format(calendar.time)
            // Fires only when the current minute, formatted as zero-padded 24-hour "HH:mm", equals
            // the extra exactly. "04:35" matches from 04:35:00 to 04:35:59, while "4:35" never
            // matches. A missing extra is null and never matches.
            if (time == typePrayer) {
                if (CampaignTypeMapper.CampaignAction.isReminderEnabled(context)) {
                    val subuhReminderService = SubuhReminderService()
                    val notificationManager: NotificationManager = CampaignTypeMapper.getNotificationManager(context)
                    val title = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_subuh_title)
                    val message = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_subuh_desc)
                    val cta = "fajr"
                    val deepLink = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_subuh_deeplink)
                    val notification = CampaignTypeMapper.buildNotification(context, title, message, cta, deepLink)

                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        r_2.c()
                        val channelName = CampaignTypeMapper.getString(context, R.string.notification_prayer_time_subuh_channel_name)
                        val channel = SubuhChannelFactory.createChannel(channelName)
                        ChannelConfigurer.configure(channel)
                        AccountResources.configure(channel)
                        AccountViewModel.configure(channel)
                        notificationManager.createNotificationChannel(channel)
                    }
                    // ID 1 belongs to Subuh (Dzuhur 2, Ashar 3, Maghrib 4, Isya 5), so a repeat
                    // replaces the earlier Subuh notification instead of stacking.
                    notificationManager.notify(1, notification)

                    try {
                        // A failure here is only reported, and the notification posted above
                        // stays.
                        subuhReminderService.startForeground(1, notification)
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
