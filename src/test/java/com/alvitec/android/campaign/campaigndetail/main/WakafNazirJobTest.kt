package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.SignedIn
import testsupport.waitFor

// A wakaf pool-of-fund campaign (the seed's 111, types "wakaf" and "pool-of-fund") found from the home's search bar: its
// pool-of-fund campaigner row shows the info icon, whose tap opens the "Nazir wakaf" sheet; its button closes it.
@RunWith(StartProgram.ManifestProviders::class)
class WakafNazirJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun theInfoIconOpensTheNazirSheetAndItsButtonClosesIt() {
        SignedIn.user()
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap searchbar", "type Cari galang dana=kurma")) s.run(step)
        s.waitFor("Wakaf Produktif Kebun Kurma Pesantren").run("tap Wakaf Produktif Kebun Kurma Pesantren") // the suggestion: its results
        s.waitFor("Organisasi/individu").run("tap campaign-landscape-basic-card-title")
        s.settle(3_000)
        assertTrue(s.activity.javaClass.name, s.activity is CampaignDetailActivity)
        s.waitFor("Komunitas Sahabat Pelajar")
        s.run("tap image_info")
        s.waitFor("Nazir wakaf").print()
        assertTrue(s.shown().toString(), "Nazir adalah pihak yang menerima dan mengelola harta wakaf." in s.shown())
        s.run("tap wakaf-nazir-understand-button")
        s.settle()
        s.print()
        assertFalse(s.shown().toString(), "Nazir wakaf" in s.shown())
        // The label under the nazir's name opens the same sheet on a wakaf campaign.
        s.run("tap Nazir terverifikasi")
        s.waitFor("Nazir wakaf", 5_000).print()
        assertTrue(s.activity.javaClass.name, s.activity is CampaignDetailActivity)
        assertTrue(s.shown().toString(), "Nazir adalah pihak yang menerima dan mengelola harta wakaf." in s.shown())
    }
}
