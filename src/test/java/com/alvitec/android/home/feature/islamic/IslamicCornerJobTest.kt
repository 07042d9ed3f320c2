package com.alvitec.android.home.feature.islamic

import com.alvitec.android.islamic.feature.location.main.LocationMainActivity
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeMainActivity
import com.alvitec.android.islamic.feature.quran.main.QuranMainActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.SignedIn
import testsupport.waitFor

// The Islamic corner against the API stand-in, from the start (the account tab's row): Surabaya chosen on the location
// page that its city opens, then the chosen city and the next prayer's time from the stand-in's schedule in its header,
// its settings sheet, and its sections from the stand-in (the entries and the doas of good people): the entries open the
// surah list and the prayer times of Surabaya.
@Config(qualifiers = "w400dp-h1400dp") // a tall screen: the corner's doa section shows below its entries without a scroll
@RunWith(StartProgram.ManifestProviders::class)
class IslamicCornerJobTest {
    @Test
    fun showsTheChosenCityItsSettingsAndOpensItsEntries() {
        SignedIn.user()
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Account", "tap Pojok Islami", "wait")) s.run(step)
        assertTrue(s.activity.javaClass.name, s.activity is IslamicLandingActivity)
        s.waitFor("Jakarta").tap("Jakarta") // the default location: its tap opens the location page
        assertTrue(s.activity.javaClass.name, s.activity is LocationMainActivity)
        s.settle(3_000)
        s.tap("Surabaya")
        s.settle(5_000)
        assertTrue(s.shown().toString(), "Pojok Islami" in s.shown() && "Surabaya" in s.shown() && s.shown().any { Regex("\\d\\d:\\d\\d").matches(it) })
        s.tap("setting-button")
        s.settle()
        assertTrue(s.shown().toString(), "Close sheet" in s.shown())
        s.back()
        s.waitFor("Kuatkan saudara kami korban banjir Garut.")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Al-Quran", "Jadwal Sholat", "Doa-doa orang baik", "Budi Santoso")))
        s.tap("Al-Quran")
        s.waitFor("Al-Ikhlas")
        assertTrue(s.shown().toString(), s.activity is QuranMainActivity && "Al-Fatihah" in s.shown())
        s.back()
        s.waitFor("Jadwal Sholat").tap("Jadwal Sholat")
        s.waitFor("Maghrib")
        assertTrue(s.shown().toString(), s.activity is PrayerTimeMainActivity && s.shown().containsAll(listOf("Surabaya", "Subuh", "Maghrib")))
        s.back()
        assertTrue(s.shown().toString(), s.activity is IslamicLandingActivity && s.shown().any { Regex("\\d\\d:\\d\\d").matches(it) })
    }
}
