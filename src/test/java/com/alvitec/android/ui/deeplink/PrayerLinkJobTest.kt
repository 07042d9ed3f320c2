package com.alvitec.android.ui.deeplink

import android.content.Intent
import android.net.Uri
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeMainActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import feature.location.intent.LocationMainIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn
import testsupport.waitFor

// The prayer notifications' link, handed to the deep-link entry as Android hands it, after the user saved a location
// (without one the page closes): the day's prayer times of that city. A class of its own: the prayer page reads the
// location through the graph that the first program start of a JVM builds.
@RunWith(StartProgram.ManifestProviders::class)
class PrayerLinkJobTest {
    @Test
    fun thePrayerLinkOpensTheTimesOfTheSavedLocation() {
        val app = RuntimeEnvironment.getApplication()
        SignedIn.user()
        Steps.start(LocationMainIntentFactory().createIntent(app)).apply { settle(3_000); tap("Surabaya"); settle(2_000) }
        val s = Steps.start(Intent(Intent.ACTION_VIEW, Uri.parse("ktbs://prayer-time")).setClassName(app, DeepLinkActivity::class.java.name))
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && runCatching { s.activity }.getOrNull() !is PrayerTimeMainActivity) s.settle(3_000)
        s.waitFor("Subuh")
        assertEquals(PrayerTimeMainActivity::class.java, s.activity.javaClass)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Jadwal Sholat", "Surabaya", "Subuh")))
    }
}
