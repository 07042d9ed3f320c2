package com.alvitec.android.home.feature.container

import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import com.alvitec.android.start.Steps
import com.alvitec.android.start.StartProgram
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.SignedIn
import testsupport.waitFor

// The home feed's Islamic card (the stand-in's seed lists it, below the news): at the default location (Jakarta) it shows
// the next prayer, and its "Lihat detail" opens the Islamic corner.
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(StartProgram.ManifestProviders::class)
class IslamicCardJobTest {
    @Test
    fun theHomeIslamicCardOpensTheIslamicCorner() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Lihat detail")
        assertTrue(s.shown().toString(), "Jakarta" in s.shown())
        s.tap("Lihat detail")
        s.waitFor("Jakarta").print()
        assertTrue(s.screenName(), s.activity is IslamicLandingActivity && "Pojok Islami" in s.shown())
    }
}
