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
import com.alvitec.android.ui.notification.prayertime.receiver.SubuhReminderBroadcastReceiver
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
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

// The prayer reminders: a boot with them off starts nothing; the Islamic corner's settings sheet (from the start) turns
// them on, which stores the setting and starts the five reminder services, and off, which stops them; each sets the
// alarm of its prayer's next time (tomorrow's once today's has passed) from the stand-in's times for the chosen city; the
// alarm clock driven to Subuh fires its broadcast, which posts the notification, and its tap opens the prayer times;
// a time change (TIME_SET) restarts the five services, as a boot does.
// The host's parts: Robolectric records a service start, so the test creates the service and lists it as running; the
// receivers' clock is Robolectric's (their package instrumented), so that the alarm's minute can come.
@RunWith(StartProgram.ManifestProviders::class)
@Config(instrumentedPackages = ["com.alvitec.android.ui.notification.prayertime.receiver"])
class PrayerReminderJobTest {
    @Test
    fun theSwitchStartsTheRemindersAndSubuhsAlarmPostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        SignedIn.user()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle(200)
        assertEquals("reminders off: none starts", emptySet<String>(), startedReminders())

        // The Islamic corner from the start, Surabaya chosen, its settings sheet: the reminder switch turned on stores the
        // setting and starts the five services (as a boot does); turned off, it stops them; on again for the day's alarms.
        val corner = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Account", "tap Pojok Islami", "wait")) corner.run(step)
        corner.waitFor("Jakarta").tap("Jakarta")
        corner.settle(3_000)
        corner.tap("Surabaya")
        corner.waitFor("Surabaya").settle(2_000)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        for (on in listOf(true, false, true)) {
            startedReminders(); stoppedReminders()
            corner.tap("setting-button")
            corner.settle()
            corner.tap("prayer-reminder-toggle")
            corner.settle(2_000)
            corner.print()
            assertEquals(on, prefs.getBoolean("HomeLocalDataSourceImpl.KEY_ISLAMIC_PRAYER_TIME_REMINDER", !on))
            if (on) assertEquals(reminders, startedReminders()) else assertEquals(reminders, stoppedReminders())
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(PrayerReminderServices.prayerReminderServices.map { type ->
            Robolectric.buildService(type, Intent(app, type).setAction("ACTION_START")).create().startCommand(0, 1)
            ActivityManager.RunningServiceInfo().apply { service = android.content.ComponentName(app, type) }
        })
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val deadline = System.currentTimeMillis() + 20_000
        while (alarms.scheduledAlarms.size < 5 && System.currentTimeMillis() < deadline) idle(200)
        assertEquals(5, alarms.scheduledAlarms.size)
        // Each alarm is at the start of its prayer's minute, the next one: a prayer already past today rings tomorrow.
        val now = System.currentTimeMillis()
        for (alarm in alarms.scheduledAlarms) {
            assertEquals("on a whole minute", 0L, alarm.triggerAtMs % 60_000)
            assertTrue("within the next day", alarm.triggerAtMs > now - 120_000 && alarm.triggerAtMs <= now + 86_400_000)
        }

        val subuh = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == SubuhReminderBroadcastReceiver::class.java.name }
        SystemClock.setCurrentTimeMillis(subuh.triggerAtMs)
        alarms.fireAlarm(subuh)
        idle(200)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Waktunya sholat Subuh", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val s = Steps.start(shadowOf(posted.contentIntent).savedIntent).waitFor("Subuh", 30_000)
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

    /** The reminder services that the program asked to stop since the last look. */
    private fun stoppedReminders() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService }
        .mapNotNull { it.component?.className }.filter { it in reminders }.toSet()

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(millis)
    }
}
