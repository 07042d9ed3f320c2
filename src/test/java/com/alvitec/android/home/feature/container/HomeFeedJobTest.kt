package com.alvitec.android.home.feature.container

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import server.Store
import server.obj
import testsupport.SignedIn
import testsupport.waitFor

// The home feed's "Semua Kampanye" section, from the launcher with a saved session: the next page of its campaigns once
// the user scrolls the feed down to its load-more row; its retry after its sorted call failed. A tall screen, as HomeJobTest.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h3200dp")
class HomeFeedJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun scrollingDownLoadsTheNextPage() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Wakaf Sumur untuk Sekolah Desa Sumba")
        assertFalse(s.shown().toString(), s.shown().any { "Zakat Maal untuk Dhuafa" in it })

        s.scrollFeedToEnd()
        s.waitFor("Zakat Maal untuk Dhuafa").print()
        assertTrue(s.shown().toString(), s.shown().any { "Zakat Maal untuk Dhuafa" in it })
    }

    @Test
    fun aFailedSectionLoadsOnItsRetry() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Wakaf Sumur untuk Sekolah Desa Sumba")
        // A row that the stand-in cannot answer (its images no list), the most collected, fails the sorted call of
        // "Semua Kampanye" alone (the recommendations' first page ends before it), once: it is taken out before the retry.
        s.waitFor("Urutkan") // the section loaded before the row is added
        val broken = Store.insert("campaigns", obj("title" to "Rusak", "order" to 99, "donation_received" to 999_000_000, "images" to "img/rusak.png"))
        s.tap("Urutkan")
        s.waitFor("Donasi terkumpul terbanyak").tap("Donasi terkumpul terbanyak")
        s.waitFor("Galang dana gagal dimuat").print()
        assertFalse(s.shown().toString(), s.shown().any { "Zakat Maal untuk Dhuafa" in it })

        Store.table("campaigns").remove(broken)
        s.tap("Try again")
        s.waitFor("Zakat Maal untuk Dhuafa").print()
        assertFalse(s.shown().toString(), s.shown().any { "Galang dana gagal dimuat" in it })
        assertTrue(s.shown().toString(), s.shown().any { "Zakat Maal untuk Dhuafa" in it })
    }

    // Scrolls the feed (the home's lazy list) to its last row, as a user's swipe does.
    private fun Steps.scrollFeedToEnd() {
        repeat(3) {
            Steps.composeNodes(activity.window.decorView)
                .filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f) }
            settle()
        }
        settle()
    }
}
