package com.alvitec.android.home.feature.islamic

import com.alvitec.android.home.deeplink.HomeDeepLinkModule
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import feature.location.intent.LocationMainIntentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

// The Islamic corner against the API stand-in, with Surabaya chosen on the location page: the chosen city and the next
// prayer's time from the stand-in's schedule in its header, and its settings sheet.
@RunWith(StartProgram.ManifestProviders::class)
class IslamicCornerJobTest {
    @Test
    fun showsTheChosenCityAndItsSettings() {
        val app = RuntimeEnvironment.getApplication()
        Steps.start(LocationMainIntentFactory().createIntent(app)).apply { settle(3_000); tap("Surabaya"); settle(2_000) }
        val s = Steps.start(HomeDeepLinkModule.intentForIslamicLanding(app))
        s.settle(5_000)
        assertTrue(s.shown().toString(), "Pojok Islami" in s.shown() && "Surabaya" in s.shown() && s.shown().any { Regex("\\d\\d:\\d\\d").matches(it) })
        s.tap("setting-button")
        s.settle()
        assertTrue(s.shown().toString(), "Close sheet" in s.shown())
    }
}
