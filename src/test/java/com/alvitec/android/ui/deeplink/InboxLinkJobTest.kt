/*
 * Drives one pushed inbox message from arrival to its link. The messaging service receives a data
 * message that carries an inbox payload, and the test starts the activity that resolves the posted
 * notification's tap intent. It then waits for the main shell, opens the inbox tab's message list
 * and taps the message. The expected end is the zakat calculator, which the payload's URL names.
 */
package com.alvitec.android.ui.deeplink

import android.app.NotificationManager
import android.content.Intent
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.ui.notification.AlvitecFirebaseMessagingService
import com.alvitec.android.zakat.calculator.ZakatCalculatorActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.SignedIn
import testsupport.await
import testsupport.waitFor

// An inbox message sent with a push, signed in: the SDK posts the notification, its tap stores the message in the app
// inbox, the inbox tab's message list shows it and its tap opens the message's link through the app's router.
@RunWith(StartProgram.ManifestProviders::class)
class InboxLinkJobTest {
    @Test
    fun aPushedInboxMessageOpensItsLink() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        // The service is built and created directly, so onMessageReceived can be called without
        // any real delivery.
        val service = Robolectric.buildService(AlvitecFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val message = """{"wzrk_id":"1700000000_20261218","tags":["marketing"],"msg":{"type":"simple","orientation":"p","content":[
            {"title":{"text":"Zakat penghasilan"},"message":{"text":"Hitung zakatmu di sini"},
             "action":{"hasUrl":true,"url":{"android":{"text":"ktbs://zakat/calculator"}}}}]}}"""
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "wzrk_pn" to "true", "wzrk_pid" to "inbox1", "nt" to "Pesan baru", "nm" to "Ada pesan untukmu", "wzrk_inbox" to message,
        )).build())
        await { notifications.allNotifications.isNotEmpty() }
        // Exactly one notification must exist, and the saved intent of its PendingIntent is what a
        // tap would send.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // The tap intent is resolved inside the app's own package to find the activity that
        // handles it; the !! fails the test if none does.
        val entry = app.packageManager.resolveActivity(Intent(tap).setPackage(app.packageName), 0)!!.activityInfo
        // Starts that resolved activity by its explicit name, keeping the tap intent's action and
        // extras.
        val s = Steps.start(Intent(tap).setClassName(entry.packageName, entry.name))
        // The splash waits for its animation, then opens the shell.
        val deadline = System.currentTimeMillis() + 30_000
        while (s.activity !is MainActivity && System.currentTimeMillis() < deadline) s.settle(3_000)
        s.tap("Inbox")
        s.tap("Pesan")
        s.waitFor("Zakat penghasilan")
        // The empty-list text must also be absent, so the message is really listed rather than
        // shown beside an empty state.
        assertTrue(s.shown().toString(), "Zakat penghasilan" in s.shown() && "Belum ada pesan" !in s.shown())
        s.tap("Zakat penghasilan")
        s.settle(3_000)
        assertEquals(ZakatCalculatorActivity::class.java, s.activity.javaClass)
        SignedIn.signOut()
    }
}
