/*
 * Calls SubuhReminderBroadcastReceiver.onReceive directly with a prayer-time extra and checks two
 * outcomes. When the minute matches and a Subuh reminder service is listed as running, the Subuh
 * notification is posted. When a boot intent arrives with the reminder setting stored as on, the
 * five reminder services restart in a fixed order, and a time that cannot match posts nothing.
 */
package com.alvitec.android.ui.notification.prayertime.receiver

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.alvitec.android.ui.notification.prayertime.service.AsharReminderService
import com.alvitec.android.ui.notification.prayertime.service.DzuhurReminderService
import com.alvitec.android.ui.notification.prayertime.service.IsyaReminderService
import com.alvitec.android.ui.notification.prayertime.service.MaghribReminderService
import com.alvitec.android.ui.notification.prayertime.service.SubuhReminderService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubuhReminderBroadcastReceiverTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Uses the same HH:mm form the receiver is given, so now() yields a time that matches the
     * current minute.
     */
    private fun now() = SimpleDateFormat("HH:mm", Locale("id")).format(Date())

    // The alarm fires the receiver with the Subuh time: while a reminder service runs and the
    // minute matches, the Subuh notification (id 1, its channel) is posted.
    @Test
    fun matchingMinutePostsSubuhNotification() {
        val running = ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(context, SubuhReminderService::class.java)
        }
        // Robolectric reports this service as running, which the posting case relies on.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setServices(listOf(running))

        var time: String
        // Repeats only when the minute rolls over between reading the time and the check after the
        // call while nothing was posted, for example a time read at 04:59 and checked at 05:00.
        do {
            time = now()
            SubuhReminderBroadcastReceiver().onReceive(context, Intent().putExtra("KEY_EXTRA_TYPE_PRAYER_SUBUH", time))
        } while (time != now() && shadowOf(notifications).size() == 0)

        // The notification is looked up by id 1, and it must belong to the fajr channel, which
        // must also exist.
        val notification = shadowOf(notifications).getNotification(1)
        assertEquals("Waktunya sholat Subuh", shadowOf(notification).contentTitle)
        assertEquals("fajr", notification.channelId)
        assertEquals("fajr", notifications.getNotificationChannel("fajr").id)
    }

    // A wrong minute posts nothing; after boot with reminders switched on, all five prayer
    // reminder services are started again.
    @Test
    fun bootRestartsEnabledReminderServices() {
        // Stores the reminder switch as on in the package's default preferences file.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("HomeLocalDataSourceImpl.KEY_ISLAMIC_PRAYER_TIME_REMINDER", true).commit()

        // 25:61 is not a real clock minute, so the boot intent cannot also count as a matching
        // alarm.
        SubuhReminderBroadcastReceiver().onReceive(
            context,
            Intent(Intent.ACTION_BOOT_COMPLETED).putExtra("KEY_EXTRA_TYPE_PRAYER_SUBUH", "25:61")
        )

        assertEquals(0, shadowOf(notifications).size())
        // Drains every start request Robolectric recorded, in the order they were made.
        val started = generateSequence { shadowOf(context).nextStartedService }.toList()
        assertEquals(
            listOf(SubuhReminderService::class.java, DzuhurReminderService::class.java, AsharReminderService::class.java,
                MaghribReminderService::class.java, IsyaReminderService::class.java).map { it.name },
            started.map { it.component!!.className }
        )
        // All five services were started with the ACTION_START action.
        assertEquals(setOf("ACTION_START"), started.map { it.action }.toSet())
        assertNull(shadowOf(context).nextStartedService)
    }
}
