package com.alvitec.android.campaign.lovelist

import com.alvitec.android.home.feature.news.NewsDetailActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.ApiServer
import server.Store
import testsupport.SignedIn

// The love list: a campaign loved on its news page (as the home's news slider opens it) is saved to the user's list.
@RunWith(StartProgram.ManifestProviders::class)
class LoveListJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun aCampaignLovedOnItsNewsPageIsSaved() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        val news = Steps.start(NewsDetailActivity.createIntent(app, "Bantuan tahap pertama tiba di Garut", ApiServer.baseUrl + "/kabar/1", "105"))
        news.tap("Simpan ke favorit")
        news.print()
        assertTrue(news.shown().toString(), "Galang dana disimpan ke favorit" in news.shown())
        assertTrue(Store.table("lovelist").any { it.get("campaign_id").asInt == 105 })
    }
}
