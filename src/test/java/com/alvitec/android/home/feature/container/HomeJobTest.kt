package com.alvitec.android.home.feature.container

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import org.robolectric.annotation.Config
import testsupport.SignedIn

// The home tab, from the launcher with a saved session: the feed's sections with the stored categories, campaigns and news;
// the sort sheet of "Semua Kampanye" reorders its campaigns (the most collected first); a news item's tap opens its news
// page. A tall screen, so that the feed lays out its lower sections.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h3200dp")
class HomeJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun showsTheStoredFeedAndSortsIt() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Bantu Adik Rina Sembuh dari Leukemia")
        s.print()
        val shown = s.shown()
        assertTrue(shown.toString(), shown.any { "Rekomendasi untuk Anda" in it })
        assertTrue(shown.toString(), shown.any { "Bantu Adik Rina Sembuh dari Leukemia" in it })
        assertFalse(shown.toString(), shown.any { "Zakat Maal untuk Dhuafa" in it })
        // the search bar's hint, from the remote config's home_search_placeholder
        assertTrue(shown.toString(), shown.any { it in listOf("Cari galang dana", "Cari bantuan medis", "Cari zakat") })

        s.tap("Urutkan")
        s.waitFor("Donasi terkumpul terbanyak").tap("Donasi terkumpul terbanyak")
        s.waitFor("Zakat Maal untuk Dhuafa")
        s.print()
        assertTrue(s.shown().toString(), s.shown().any { "Zakat Maal untuk Dhuafa" in it })

        s.tap("Bantuan tahap pertama tiba di Garut")
        s.waitFor("Donasi lagi")
        s.print()
        assertTrue(s.shown().toString(), "Simpan ke favorit" in s.shown())
    }
}
