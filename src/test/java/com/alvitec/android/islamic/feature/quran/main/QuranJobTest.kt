package com.alvitec.android.islamic.feature.quran.main

import com.alvitec.android.islamic.deeplink.IslamicDeepLinkModule
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import testsupport.waitFor
import java.time.Duration

// The Quran job against the API stand-in, from the surah list that the Islamic corner opens: the seeded surahs listed,
// two surahs read (their verses in Arabic with the Indonesian translation), the last read verse kept on the list, and a
// verse bookmarked on its surah's page (its sheet), listed on the "Ayat ditandai" tab and un-bookmarked there: once the
// snackbar goes without an undo, the device's store holds no bookmark (the tab reloads it when the page resumes).
@RunWith(StartProgram.ManifestProviders::class)
class QuranJobTest {
    @Test
    fun readsTwoSurahsKeepsTheLastReadAndBookmarksAVerse() {
        // The pages' loading shimmer asks for frame after frame: frames come as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val s = Steps.start(IslamicDeepLinkModule.intentForQuranMainDeeplink(RuntimeEnvironment.getApplication()))
        s.waitFor("Al-Ikhlas")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Al-Fatihah", "Al-Ikhlas", "Makkiyah • 4 Ayat", "الإخلاص")))

        s.tap("Al-Ikhlas")
        s.waitFor("قُلْ هُوَ اللَّهُ أَحَدٌ ١")
        assertTrue(s.shown().toString(), "2. Allah tempat meminta segala sesuatu." in s.shown())
        s.tap("قُلْ هُوَ اللَّهُ أَحَدٌ ١")
        s.waitFor("Tandai ayat")
        s.tap("Tandai ayat")
        s.waitFor("toast: Ayat berhasil ditandai")
        s.back() // the sheet
        s.back()
        s.waitFor("Al-Ikhlas (112:1)")
        s.tap("Ayat ditandai")
        s.waitFor("bookmark-delete-icon-button")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Al-Ikhlas (112:1)", "Al-Ikhlas", "Ayat 1")))

        s.tap("bookmark-delete-icon-button")
        s.waitFor("Tanda ayat dihapus")
        assertTrue(s.shown().toString(), "Belum ada ayat yang ditandai" in s.shown())
        val deadline = System.currentTimeMillis() + 30_000
        while ("Tanda ayat dihapus" in s.shown() && System.currentTimeMillis() < deadline) s.settle()
        s.settle(2_000)

        s.tap("Surat")
        s.tap("Al-Fatihah")
        s.waitFor("Segala puji bagi Allah")
        assertTrue(s.shown().toString(), s.shown().any { "Segala puji bagi Allah" in it })
        s.back()
        s.waitFor("Al-Fatihah (1:1)")
        s.tap("Ayat ditandai")
        s.waitFor("Belum ada ayat yang ditandai")
        s.print()
        assertTrue(s.shown().toString(), "Belum ada ayat yang ditandai" in s.shown() && "bookmark-delete-icon-button" !in s.shown())
    }
}
