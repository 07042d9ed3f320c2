package com.alvitec.android.explore.view

import app.explore.donation.ExploreDonationLauncher
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.navigated
import testsupport.waitFor
import prefs.ExploreFrom

// Explore a category, opened as the home's category row opens it: the stored campaigns of the category; the sort picker
// reorders them; the filter picker keeps those of the chosen campaigners (a foundation's both, a community's none).
@RunWith(StartProgram.ManifestProviders::class)
class ExploreJobTest {
    @Test
    fun listsTheCategoryAndSortsIt() {
        // The intent that the launcher starts from the home's activity.
        val s = Steps.start(navigated { ExploreDonationLauncher().show(it, false, "1", "Bantuan Medis", null, ExploreFrom.HOME_CAMPAIGN_CATEGORY) })
            .waitFor("Pak Darto")
        s.print()
        val titles = { s.shown().filter { "Rina Sembuh" in it || "Pak Darto" in it || "Pesisir Lombok" in it } }
        assertEquals(s.shown().toString(), listOf("Bantu Adik Rina Sembuh dari Leukemia", "Operasi Jantung untuk Pak Darto"), titles())

        s.tap("Urutkan")
        s.waitFor("Segera berakhir")
        s.tap("Segera berakhir")
        val urgentFirst = listOf("Operasi Jantung untuk Pak Darto", "Bantu Adik Rina Sembuh dari Leukemia")
        repeat(20) { if (titles() != urgentFirst) s.settle() }
        s.print()
        assertEquals(s.shown().toString(), urgentFirst, titles())
        assertTrue("Bantuan Medis" in s.shown())

        s.tap("Filter")
        s.waitFor("Komunitas").tap("Komunitas")
        s.tap("Terapkan")
        s.waitFor("Kampanye tidak ditemukan")
        s.print()
        assertEquals(s.shown().toString(), emptyList<String>(), titles())
        assertTrue(s.shown().toString(), "Kampanye tidak ditemukan" in s.shown())
        s.tap("Filter")
        s.waitFor("Komunitas").tap("Komunitas")
        s.tap("Yayasan")
        s.tap("Terapkan")
        s.waitFor("Pak Darto")
        s.print()
        assertEquals(s.shown().toString(), urgentFirst, titles())
    }
}
