package com.alvitec.android.islamic.feature.prayer.main

import com.alvitec.android.islamic.deeplink.IslamicDeepLinkModule
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import feature.location.intent.LocationMainIntentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.waitFor

// The prayer times against the API stand-in: without a chosen location the page closes with the app's toast; with
// Surabaya chosen on the location page, the day's times computed for its coordinates.
@RunWith(StartProgram.ManifestProviders::class)
class PrayerTimeJobTest {
    @Test
    fun showsTheTimesOfTheChosenCity() {
        val app = RuntimeEnvironment.getApplication()
        val first = Steps.start(IslamicDeepLinkModule.intentForPrayerTimeMainDeeplink(app))
        first.settle(2_000)
        assertTrue(first.shown().toString(), "toast: Atur lokasi dulu untuk melihat jadwal sholat" in first.shown())

        val location = Steps.start(LocationMainIntentFactory().createIntent(app))
        location.settle(3_000)
        location.tap("Surabaya")
        location.settle(2_000)
        val s = Steps.start(IslamicDeepLinkModule.intentForPrayerTimeMainDeeplink(app))
        s.waitFor("Subuh")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Jadwal Sholat", "Surabaya", "Subuh", "Dzuhur", "Ashar", "Maghrib")))
    }
}
