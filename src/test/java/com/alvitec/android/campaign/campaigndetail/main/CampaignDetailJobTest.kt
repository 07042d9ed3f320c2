package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn

// A campaign's page, opened as a home card opens it: its stored title, then its pages.
@RunWith(StartProgram.ManifestProviders::class)
class CampaignDetailJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun showsTheStoredCampaign() {
        SignedIn.user()
        val intent = CampaignIntentFactory().createCampaignDetailIntent(RuntimeEnvironment.getApplication(), CampaignDetailIntentParam.Banner("101"))
        val s = Steps.start(intent)
        s.settle(4_000)
        s.print()
        val shown = s.shown()
        assertTrue(shown.toString(), shown.any { "Bantu Adik Rina Sembuh dari Leukemia" in it })
        for (page in listOf("Donatur", "Kabar Terbaru", "Rincian Dana", "Cerita")) {
            runCatching { s.tap(page); s.settle(2_000); s.print(); s.back() }.onFailure { println("PAGE $page: $it") }
        }
    }
}
