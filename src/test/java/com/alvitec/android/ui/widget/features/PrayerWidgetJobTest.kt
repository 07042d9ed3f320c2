package com.alvitec.android.ui.widget.features

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import com.alvitec.android.islamic.feature.location.main.LocationMainActivity
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import feature.location.intent.LocationMainIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.SignedIn
import java.time.Duration

// The prayer-schedule widget as a launcher hosts it: a widget placed (Robolectric's app-widget manager holds it, with the
// sizes of res/xml/widget_prayer_provider.xml) gets the update broadcast, and Glance draws it through WorkManager (run in
// the app's own process, as Android names it). Signed out: the log-in prompt (its button opens the log-in); signed in
// with no location: the prompt to choose one (its button opens the location page); with Surabaya chosen: the city, the
// day's prayers and EvsaZa's state; a tap on the schedule opens the Islamic corner, on EvsaZa's card the main shell.
// Dewi (users row 3: a wallet, an active EvsaZa schedule, a SalingJaga membership): the wallet's balance, whose tap
// opens the shell on the top-up, and SalingJaga's card (the stand-in's "active" reads as not yet active), whose tap opens
// the shell on SalingJaga.
// Widgets 9 and 10 get no update broadcast: only WidgetUpdateWorker draws them, run by WorkManager as choosing the city
// enqueues it (PrayTimeRepositoryImpl.saveLocation), signed in, then by its own next run once signed out.
@RunWith(StartProgram.ManifestProviders::class)
class PrayerWidgetJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @Test
    fun placedWidgetShowsEachStateAndItsTapsOpenTheirPages() {
        app.applicationInfo.processName = app.packageName
        val login = place(6, "Masuk ke akunmu")
        assertTrue(login.toString(), "Masuk untuk melihat jadwal sholat dan donasimu" in login)
        assertEquals(LoginV2Activity::class.java.name, tap(6, "Masuk ke akunmu"))

        SignedIn.user()
        val noLocation = place(8, "Pilih lokasi")
        assertTrue(noLocation.toString(), "Atur lokasi kamu" in noLocation)
        assertEquals(LocationMainActivity::class.java.name, tap(8, "Pilih lokasi"))

        bind(9)
        Steps.start(LocationMainIntentFactory().createIntent(app)).apply { settle(3_000); tap("Surabaya"); settle(2_000) }
        val shown = shown(9, "Surabaya")
        assertTrue(shown.toString(), shown.containsAll(listOf("Surabaya", "Subuh", "Dzuhur", "Ashar", "Maghrib", "Isya", "Donasi Otomatis")))
        assertEquals(IslamicLandingActivity::class.java.name, tap(9, "Surabaya"))
        assertEquals(MainActivity::class.java.name, tap(9, "Donasi Otomatis"))

        SignedIn.user("dewi.lestari@contoh.id", "email")
        val wallet = place(11, "Saldo dompet")
        assertTrue(wallet.toString(), wallet.containsAll(listOf("Saldo dompet", "Rp100.000", "Aktif")))
        assertEquals(MainActivity::class.java.name to MainActivity.Destination.TOP_UP_WALLET, tap(11, "Saldo dompet") to target)
        assertEquals(MainActivity::class.java.name to MainActivity.Destination.SALINGJAGA, tap(11, "Aktif") to target)

        SignedIn.signOut()
        bind(10)
        assertTrue("Masuk untuk melihat jadwal sholat dan donasimu" in shown(10, "Masuk ke akunmu"))
    }

    /** The main shell's destination that the last [tap] asked for. */
    private var target: Any? = null

    /** Taps the innermost control of widget [id] that shows [label]; the activity that the tap starts. */
    private fun tap(id: Int, label: String): String? {
        while (shadowOf(app).nextStartedActivity != null) Unit
        clickables(widgets.getViewFor(id)).last { label in texts(it) }.performClick()
        var opened: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (opened == null && System.currentTimeMillis() < deadline) opened = idle().let { shadowOf(app).nextStartedActivity }
        target = opened?.getSerializableExtra("BUNDLE_KEY_DEEP_LINK_TARGET")
        return opened?.component?.className
    }

    private val provider = ComponentName(app, PrayerScheduleReceiver::class.java)

    private fun bind(id: Int) =
        widgets.addBoundWidget(id, AppWidgetProviderInfo().apply { provider = this@PrayerWidgetJobTest.provider; minWidth = 250; minHeight = 110 })

    /** Places widget [id] and sends it the update broadcast; the texts it shows (see [shown]). */
    private fun place(id: Int, expected: String): List<String> {
        bind(id)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return shown(id, expected)
    }

    /** The texts widget [id] shows once [expected] shows, or after 60 s. */
    private fun shown(id: Int, expected: String): List<String> {
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        while (expected !in shown && System.currentTimeMillis() < deadline) shown = idle().let { runCatching { texts(widgets.getViewFor(id)) }.getOrDefault(emptyList()) }
        return shown
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(200)
    }

    private fun clickables(view: View?): List<View> =
        listOfNotNull(view?.takeIf { it.hasOnClickListeners() }) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
