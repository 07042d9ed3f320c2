package com.alvitec.android.home.feature.container.categorylist

import app.explore.donation.ExploreDonationLauncher
import com.alvitec.android.home.deeplink.HomeDeepLinkModule
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import prefs.ExploreFrom
import testsupport.navigated
import testsupport.waitFor

// The category list: opened by the "all categories" link it lists the stored categories and opens the one tapped; opened
// by explore's "Kategori" row it is a picker that hands the chosen category back to explore.
@RunWith(StartProgram.ManifestProviders::class)
class ManageCategoryJobTest {
    private fun Steps.showsTitle(text: String) = apply { waitFor(text).print(); assertTrue(shown().toString(), shown().any { text in it }) }

    @Test
    fun opensAndPicksACategory() {
        val s = Steps.start(HomeDeepLinkModule.intentForCategoryAll(RuntimeEnvironment.getApplication())).waitFor("Zakat")
        s.print()
        for (name in listOf("Bantuan Medis", "Pendidikan", "Bencana Alam", "Zakat")) assertTrue(s.shown().toString(), name in s.shown())
        s.tap("Zakat")
        s.showsTitle("Zakat Fitrah Bersama")

        val e = Steps.start(navigated { ExploreDonationLauncher().show(it, false, "1", "Bantuan Medis", null, ExploreFrom.HOME_CAMPAIGN_CATEGORY) })
        e.showsTitle("Operasi Jantung untuk Pak Darto")
        e.tap("Kategori")
        e.showsTitle("Semua Kategori")
        e.tap("Bencana Alam")
        e.showsTitle("Darurat Banjir Bandang Garut")
        assertTrue(e.shown().toString(), e.shown().none { "Pak Darto" in it })
    }
}
