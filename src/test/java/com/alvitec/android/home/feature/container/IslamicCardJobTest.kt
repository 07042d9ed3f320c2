package com.alvitec.android.home.feature.container

import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import com.alvitec.android.islamic.feature.location.main.LocationMainActivity
import com.alvitec.android.start.Steps
import com.alvitec.android.start.StartProgram
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.SignedIn
import testsupport.waitFor

// The home feed's Islamic card (the stand-in's seed lists it, below the news): with no location it asks for one and
// opens the location page; with Surabaya chosen it shows the next prayer, and its "Lihat detail" opens the Islamic corner.
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(StartProgram.ManifestProviders::class)
class IslamicCardJobTest {
    @Test
    fun theHomeIslamicCardOpensTheIslamicCorner() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Pilih lokasi")
        s.tap("Pilih lokasi")
        s.waitFor("Surabaya")
        assertTrue(s.screenName(), s.activity is LocationMainActivity)
        s.tap("Surabaya")
        s.waitFor("Lihat detail").tap("Lihat detail")
        s.waitFor("Surabaya").print()
        assertTrue(s.screenName(), s.activity is IslamicLandingActivity && "Pojok Islami" in s.shown())
    }
}
