package com.alvitec.android.campaign.initiative

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.SignedIn
import testsupport.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// An initiative's page (its badges loaded with the page's sections; a badge's tap opens its sheet) and its good news,
// supporters and impacts: the page from the start (campaign 105's initiative section) and its good news by the page's link,
// its other lists with the intents that the program's navigator builds: the stored initiative 1 and its rows.
// Nothing sends InitiativeIntent.OpenImpactDetail (the impact section has no click): the impacts page opens by its intent.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h914dp")
class InitiativeJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pages = CampaignIntentFactory()

    private fun shows(s: Steps, vararg texts: String): Steps {
        s.waitFor(texts.last())
        s.print()
        texts.forEach { text -> assertTrue(s.shown().toString(), s.shown().any { text in it }) }
        return s
    }

    // One test (one app process): the page, then its lists.
    @Test
    fun showsTheStoredInitiativeAndItsLists() {
        // From the start: the home's category, its campaign 105, the campaign page's initiative section.
        SignedIn.user()
        val start = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Bencana Alam", "tap Darurat Banjir Bandang Garut", "wait", "tap Gerakan Peduli Bencana")) start.run(step)
        val s = shows(
            start,
            "Gerakan Peduli Bencana", "Kumpulan kampanye tanggap bencana dan pemulihan.", "Tanggap Darurat", "Transparan", "Terakhir diperbarui 01 Maret 2025, 15:00",
        )
        s.tap("Tanggap Darurat")
        shows(s, "Menyalurkan bantuan dalam 24 jam.", "Tutup")
        shows(Steps.start(pages.createReportIntent(app, 1)), "Bantuan logistik tersalurkan", "Rp45.000.000", "Dana perbaikan rumah tersalurkan")
        shows(s.apply { tap("Tutup"); tap("Lihat selengkapnya @ Kabar baik") }, "Dapur umum Garut melayani 1.000 porsi sehari", "Maret 2025", "Sekolah darurat Cianjur dibuka")
        shows(Steps.start(pages.createZenlavioIntent(app, 1)), "Komunitas Sahabat Pelajar", "Yayasan Rumah Sehat Nusantara")
    }
}
