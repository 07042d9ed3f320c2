package com.alvitec.android.ui.notification.prayertime

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import app.reminder.PrayerReminderServices
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.deeplink.DeepLinkJobsTest
import feature.location.intent.LocationMainIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import testsupport.SignedIn
import testsupport.waitFor
import java.time.Duration

// The prayer reminders as Android runs them (nothing built shows the reminder switch; it is stored on): a boot restarts
// the five reminder services, each sets today's alarm of its prayer from the stand-in's times for the chosen city; the
// alarm clock driven to Subuh fires its broadcast, which posts the notification, and its tap opens the prayer times;
// a time change (TIME_SET) restarts the five services, as a boot does.
// The host's parts: Robolectric records a service start, so the test creates the service and lists it as running; the
// receivers' clock is Robolectric's (their package instrumented), so that the alarm's minute can come.
@RunWith(StartProgram.ManifestProviders::class)
@Config(instrumentedPackages = ["com.alvitec.android.ui.notification.prayertime.receiver"], shadows = [DeepLinkJobsTest.TaskStack::class])
class PrayerReminderJobTest {
    @Test
    fun bootRestartsTheRemindersAndSubuhsAlarmPostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        SignedIn.user()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle(200)
        assertEquals("reminders off: none starts", emptySet<String>(), startedReminders())

        Steps.start(LocationMainIntentFactory().createIntent(app)).apply { settle(3_000); tap("Surabaya"); settle(2_000) }
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("HomeLocalDataSourceImpl.KEY_ISLAMIC_PRAYER_TIME_REMINDER", true).commit()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle(200)
        assertEquals(reminders, startedReminders())
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(PrayerReminderServices.prayerReminderServices.map { type ->
            Robolectric.buildService(type, Intent(app, type).setAction("ACTION_START")).create().startCommand(0, 1)
            ActivityManager.RunningServiceInfo().apply { service = android.content.ComponentName(app, type) }
        })
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val deadline = System.currentTimeMillis() + 20_000
        while (alarms.scheduledAlarms.size < 5 && System.currentTimeMillis() < deadline) idle(200)
        assertEquals(5, alarms.scheduledAlarms.size)

        val subuh = alarms.scheduledAlarms.minBy { it.triggerAtMs }
        SystemClock.setCurrentTimeMillis(subuh.triggerAtMs)
        alarms.fireAlarm(subuh)
        idle(200)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Waktunya sholat Subuh", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val s = Steps.start(shadowOf(posted.contentIntent).savedIntent).waitFor("Jadwal Sholat", 30_000)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Jadwal Sholat", "Surabaya", "Subuh")))

        startedReminders()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        idle(200)
        assertEquals("a time change restarts them", reminders, startedReminders())
    }

    private val reminders = PrayerReminderServices.prayerReminderServices.map { it.name }.toSet()

    /** The reminder services that the program asked to start since the last look (Firebase's own left aside). */
    private fun startedReminders() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .mapNotNull { it.component?.className }.filter { it in reminders }.toSet()

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(millis)
    }
}
