package com.alvitec.android.campaign.campaigndetail.main

import androidx.viewpager2.widget.ViewPager2
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoActivity
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryActivity
import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoListActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Store
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn
import testsupport.waitFor

// A campaign's page, opened as a home card opens it: its stored title, images, many-beneficiaries badge (its sheet), verified
// campaigner (its row opens its page) and fundraisers, then its budget sheet, patient data, story and doa list, each with
// campaign 101's stored rows.
@RunWith(StartProgram.ManifestProviders::class)
class CampaignDetailJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    private fun Steps.shows(vararg texts: String) = apply {
        texts.forEach { text -> assertTrue(shown().toString(), finds(text)) } // its lists scrolled as a user scrolls them
        print()
    }

    @Test
    fun showsTheStoredCampaignAndItsPages() {
        SignedIn.user()
        val intent = CampaignIntentFactory().createCampaignDetailIntent(RuntimeEnvironment.getApplication(), CampaignDetailIntentParam.Banner("101"))
        val s = Steps.start(intent).shows(
            "Bantu Adik Rina Sembuh dari Leukemia", "Rp62.500.000", "Banyak penerima manfaat", "Pasien dan penerima terverifikasi",
            "Organisasi terverifikasi", "Ayo bantu Rina bersama kami", "Teman kantor untuk Rina",
        )
        assertEquals(2, s.activity.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)

        s.tap("Organisasi terverifikasi")
        s.shows("Yayasan Rumah Sehat Nusantara", "Operasi Jantung untuk Pak Darto")
        assertEquals(ZenlavioInfoActivity::class.java, s.activity.javaClass)
        s.back()

        s.tap("Banyak penerima manfaat")
        s.shows("Dana galang dana ini disalurkan kepada lebih dari satu penerima manfaat.", "Mengerti").tap("Mengerti")

        s.tap("Rencana penggunaan dana")
        s.shows("Biaya kemoterapi", "Obat dan vitamin", "Transportasi dan pendamping").back()
        s.tap("Pasien dan penerima terverifikasi")
        s.shows("Rina Marlina", "Leukemia limfoblastik akut").back()
        s.tap("Baca selengkapnya")
        s.shows("Setiap donasi Anda sangat berarti bagi penerima manfaat.")
        assertEquals(CampaignStoryActivity::class.java, s.activity.javaClass)
        s.back()
        s.tap("Aamiin") // on the page's row of Budi's doa (the newest, 12 amens): now the user's too, the row redrawn
        s.shows("Bagikan", "Kamu dan 12 orang lainnya mengaminkan doa ini")
        s.tap("Doa-doa orang baik")
        s.shows("Semoga adik Rina lekas sembuh dan kembali ceria.", "Aamiin")
        assertEquals(CampaignMimezoListActivity::class.java, s.activity.javaClass)
        s.waitFor("Kamu dan 12 orang lainnya mengaminkan doa ini").print() // the amen read back
        assertTrue(s.shown().toString(), "Kamu dan 12 orang lainnya mengaminkan doa ini" in s.shown() && Store.table("mimezo_amens").any { it.get("doa_id").asString == "202" })
    }
}
