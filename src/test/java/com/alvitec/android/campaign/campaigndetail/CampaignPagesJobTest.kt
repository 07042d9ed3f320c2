package com.alvitec.android.campaign.campaigndetail

import app.campaign.FundraiserType
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.commonmodel.CampaignType
import navigation.CampaignIntentFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import org.robolectric.RuntimeEnvironment

// A campaign's pages, opened with the intents that the campaign detail builds: each lists the stored rows of campaign 101
// and none of another campaign's; a fundraiser's disbursements page (the fundraiser description) leads to its parent campaign.
@RunWith(StartProgram.ManifestProviders::class)
class CampaignPagesJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pages = CampaignIntentFactory()

    private fun shows(s: Steps, mine: List<String>, other: String) {
        s.waitFor(mine.last())
        s.print()
        mine.forEach { text -> assertTrue(s.shown().toString(), s.shown().any { text in it }) }
        assertFalse(s.shown().toString(), s.shown().any { other in it })
    }

    // One test (one app process): the pages one after another, as a user opens them from the detail.
    @Test
    fun listsTheRowsOfItsCampaign() {
        shows(Steps.start(pages.createDonorIntent(app, CampaignDonorParam(CampaignType.REGULAR, "101", 3))), listOf("Siti Aminah", "Andi Wijaya"), "Dewi Lestari")
        shows(
            Steps.start(pages.createCampaignUpdateIntent(app, CampaignUpdateIntentParam("101", "Bantu Adik Rina Sembuh dari Leukemia", "rumah-sehat", "bantuadikrina"))),
            listOf("Rina mulai kemoterapi siklus kedua.", "Dana tahap pertama sudah digunakan untuk obat."), "Makanan dan selimut",
        )
        // a list with updates ends on the report disclaimer, which does not say that there are none
        shows(
            Steps.start(pages.createCampaignUpdateIntent(app, CampaignUpdateIntentParam("105", "Darurat Banjir Bandang Garut", "budi-santoso", "daruratbanjirgarut"))),
            listOf("Makanan dan selimut untuk 300 keluarga.", "Ada yang janggal? laporkan\u00A0galang dana ini."), "Belum ada kabar terbaru",
        )
        val disbursements = Steps.start(pages.createCampaignSearchIntent(app, "101")).also { shows(it, listOf("Pencairan dana Rp10.000.000"), "Rp15.000.000") }
        for (step in listOf("tap Lihat rincian", "tap Tutup")) disbursements.run(step).also { disbursements.print() } // the detail sheet opens, Tutup closes it
        assertFalse(disbursements.shown().toString(), "Tutup" in disbursements.shown())
        val fundraisers = Steps.start(pages.createCampaignCreateIntent(app, CampaignType.REGULAR, "101", "Bantu Adik Rina Sembuh dari Leukemia", false))
        shows(fundraisers, listOf("Ayo bantu Rina bersama kami", "Teman kantor untuk Rina"), "Dewi Lestari")
        fundraisers.tap("Teman kantor untuk Rina") // a fundraiser's row opens its own campaign
        shows(fundraisers, listOf("Andi Wijaya", "Rp900.000", "Bagian dari galang dana Bantu Adik Rina Sembuh dari Leukemia"), "Ayo bantu Rina")
        val description = Steps.start(pages.createCampaignFromSourceIntent(app, "101", FundraiserType.DISBURSEMENT))
        shows(description, listOf("Pencairan dana ada di galang dana utama", "Lihat galang dana utama"), "Kabar terbaru")
        description.tap("Lihat galang dana utama")
        shows(description, listOf("Bantu Adik Rina Sembuh dari Leukemia"), "Pencairan dana ada di galang dana utama")
    }
}
