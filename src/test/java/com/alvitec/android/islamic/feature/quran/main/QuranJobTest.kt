package com.alvitec.android.islamic.feature.quran.main

import com.alvitec.android.islamic.deeplink.IslamicDeepLinkModule
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

// The Quran job against the API stand-in, from the surah list that the Islamic corner opens: the seeded surahs listed,
// two surahs read (their verses in Arabic with the Indonesian translation), and the last read verse kept on the list.
@RunWith(StartProgram.ManifestProviders::class)
class QuranJobTest {
    @Test
    fun readsTwoSurahsAndKeepsTheLastRead() {
        // The pages' loading shimmer asks for frame after frame: frames come as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val s = Steps.start(IslamicDeepLinkModule.intentForQuranMainDeeplink(RuntimeEnvironment.getApplication()))
        s.settle(3_000)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Al-Fatihah", "Al-Ikhlas", "Makkiyah • 4 Ayat", "الإخلاص")))

        s.tap("Al-Ikhlas")
        s.settle(3_000)
        s.print()
        assertTrue(s.shown().toString(), "قُلْ هُوَ اللَّهُ أَحَدٌ ١" in s.shown() && "2. Allah tempat meminta segala sesuatu." in s.shown())
        s.back()
        assertTrue(s.shown().toString(), "Al-Ikhlas (112:1)" in s.shown())

        s.tap("Al-Fatihah")
        s.settle(3_000)
        s.print()
        assertTrue(s.shown().toString(), s.shown().any { "Segala puji bagi Allah" in it })
    }
}
