package com.alvitec.android.search.feature

import app.provider.SearchIntentFactory
import com.alvitec.android.search.api.model.SearchFrom
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import com.alvitec.android.explore.view.ExploreDonationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn

// Search, opened as the home's search bar opens it: a keyword finds the stored campaigns and campaigners that match it;
// a keyword that matches nothing shows the empty page; an empty keyword offers no search; on the page opened again, a
// recommended category opens explore of that category.
@RunWith(StartProgram.ManifestProviders::class)
class SearchJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun keywordFindsCampaignsAndCampaigners() {
        SignedIn.user()
        val s = Steps.start(SearchIntentFactory().createIntent(RuntimeEnvironment.getApplication(), SearchFrom.SEARCH, "Cari"))
        s.type("Cari", "banjir")
        s.tap("banjir")
        s.waitFor("Organisasi/individu")
        s.print()
        // The results panel (above its tabs) over the recommendations.
        val results = s.shown().takeWhile { it != "Penggalangan dana" }
        assertTrue(results.toString(), results.any { "Darurat Banjir Bandang Garut" in it })
        assertFalse(results.toString(), results.any { "Beasiswa Anak Pesisir Lombok" in it })

        s.type("search keyword text field", "qwertyzz")
        s.tap("Cari \"qwertyzz\"")
        s.waitFor("Coba kata kunci lain.")
        s.print()
        assertTrue(s.shown().toString(), s.shown().any { "Coba kata kunci lain." in it })
        assertFalse(s.shown().toString(), s.shown().any { "Darurat Banjir Bandang Garut" in it })

        // a keyword's suggestions; an empty keyword (the code's check) hides them and asks for none
        s.tap("remove keyword icon button")
        s.type("search keyword text field", "gempa")
        assertTrue(s.shown().toString(), "auto complete keyword row" in s.shown())
        s.tap("remove keyword icon button")
        assertFalse(s.shown().toString(), "auto complete keyword row" in s.shown())

        // the search page opened again: a recommended category
        val c = Steps.start(SearchIntentFactory().createIntent(RuntimeEnvironment.getApplication(), SearchFrom.SEARCH, "Cari"))
        c.waitFor("Bantuan Medis").print()
        c.tap("Bantuan Medis")
        c.waitFor("Operasi Jantung untuk Pak Darto")
        c.print()
        assertEquals(ExploreDonationActivity::class.java, c.activity.javaClass)
        assertTrue(c.shown().toString(), c.shown().any { "Operasi Jantung untuk Pak Darto" in it })
    }

    // The campaigners' tab marks only a verified campaigner as verified.
    @Test
    fun onlyAVerifiedCampaignerIsMarkedVerified() {
        SignedIn.user()
        val s = Steps.start(SearchIntentFactory().createIntent(RuntimeEnvironment.getApplication(), SearchFrom.SEARCH, "Cari"))
        s.type("Cari", "Budi")
        s.tap("Cari \"Budi\"")
        s.waitFor("Organisasi/individu")
        s.tap("Organisasi/individu")
        s.waitFor("Budi Santoso")
        s.print()
        assertTrue(s.shown().toString(), "Budi Santoso" in s.shown())
        assertFalse(s.shown().toString(), "Terverifikasi" in s.shown())

        s.tap("remove keyword icon button")
        s.type("search keyword text field", "Yayasan")
        s.tap("Cari \"Yayasan\"")
        s.waitFor("Yayasan Rumah Sehat Nusantara")
        s.print()
        assertTrue(s.shown().toString(), "Terverifikasi" in s.shown())
    }
}
