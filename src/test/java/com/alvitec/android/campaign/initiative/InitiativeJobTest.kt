package com.alvitec.android.campaign.initiative

import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import org.robolectric.RuntimeEnvironment

// An initiative's page (its badges loaded with the page's sections) and its good news and supporters, opened with the intents that the program's navigator builds:
// the stored initiative 1 and its rows.
@RunWith(StartProgram.ManifestProviders::class)
class InitiativeJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pages = CampaignIntentFactory()

    private fun shows(s: Steps, vararg texts: String) {
        s.waitFor(texts.last())
        s.print()
        texts.forEach { text -> assertTrue(s.shown().toString(), s.shown().any { text in it }) }
    }

    // One test (one app process): the page, then its lists.
    @Test
    fun showsTheStoredInitiativeAndItsLists() {
        shows(
            Steps.start(pages.createCampaignPageIntent(app, InitiativeIntentParam.CampaignPage(InitiativePageIdentifier.Id("1")))),
            "Gerakan Peduli Bencana", "Kumpulan kampanye tanggap bencana dan pemulihan.", "Tanggap Darurat", "Transparan",
        )
        shows(Steps.start(pages.createDonationIntent(app, 1)), "Dapur umum Garut melayani 1.000 porsi sehari", "Sekolah darurat Cianjur dibuka")
        shows(Steps.start(pages.createZenlavioIntent(app, 1)), "Komunitas Sahabat Pelajar", "Yayasan Rumah Sehat Nusantara")
    }
}
