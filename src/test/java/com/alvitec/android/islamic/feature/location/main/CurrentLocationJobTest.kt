package com.alvitec.android.islamic.feature.location.main

import com.alvitec.android.islamic.deeplink.IslamicDeepLinkModule
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import feature.location.intent.LocationMainIntentFactory
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.waitFor
import java.time.Duration

// "Gunakan lokasi saat ini" on the location page. With the permission given, the fused location client (Google Play
// services, which Robolectric does not run) hands no fix, so the code's default coordinates are saved and the page
// closes: the prayer page shows the times there (the stand-in's nearest city, Jakarta). The permission is given or refused
// in the system's dialog (the steps `allow`, `deny`); refused, the page shows its blocked-location dialog.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h914dp")
class CurrentLocationJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun frames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @Test
    fun savesTheCurrentLocationWithThePermissionGiven() {
        val s = Steps.start(LocationMainIntentFactory().createIntent(app))
        s.waitFor("Surabaya")
        s.tap("Gunakan lokasi saat ini")
        s.run("allow")
        s.settle(3_000)
        val p = Steps.start(IslamicDeepLinkModule.intentForPrayerTimeMainDeeplink(app))
        p.waitFor("Subuh")
        assertTrue(p.shown().toString(), p.shown().containsAll(listOf("Jadwal Sholat", "Jakarta", "Subuh", "Isya")))
    }

    @Test
    fun showsTheBlockedDialogWhenThePermissionIsRefused() {
        val s = Steps.start(LocationMainIntentFactory().createIntent(app))
        s.waitFor("Surabaya")
        s.tap("Gunakan lokasi saat ini")
        s.run("deny")
        s.waitFor("Akses lokasi diblokir")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Akses lokasi diblokir", "Buka pengaturan")))
    }
}
