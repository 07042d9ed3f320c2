package com.alvitec.android.campaign.lovelist

import com.alvitec.android.home.feature.news.NewsDetailActivity
import com.alvitec.android.start.StartProgram
import navigation.CampaignIntentFactory
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import org.robolectric.RuntimeEnvironment
import server.ApiServer
import server.Store
import testsupport.SignedIn

// The love list: a campaign loved on its news page (as the home's news slider opens it) is saved to the user's list and
// listed on the love list page; loved again, it is removed and the page shows its empty state.
@RunWith(StartProgram.ManifestProviders::class)
class LoveListJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun aCampaignLovedIsListedAndRemoved() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        val news = Steps.start(NewsDetailActivity.createIntent(app, "Bantuan tahap pertama tiba di Garut", ApiServer.baseUrl + "/kabar/1", "105"))
        news.waitFor("Donasi lagi").tap("Simpan ke favorit")
        news.waitFor("Galang dana disimpan ke favorit")
        news.print()
        assertTrue(news.shown().toString(), "Galang dana disimpan ke favorit" in news.shown())
        assertTrue(Store.table("lovelist").any { it.get("campaign_id").asInt == 105 })
        val list = Steps.start(CampaignIntentFactory().createHomeIntent(app))
        list.waitFor("Darurat Banjir Bandang Garut")
        list.print()
        assertTrue(list.shown().toString(), "Darurat Banjir Bandang Garut" in list.shown())

        val again = Steps.start(NewsDetailActivity.createIntent(app, "Bantuan tahap pertama tiba di Garut", ApiServer.baseUrl + "/kabar/1", "105"))
        again.waitFor("Donasi lagi").tap("Simpan ke favorit")
        again.waitFor("Galang dana dihapus dari favorit")
        assertTrue(again.shown().toString(), "Galang dana dihapus dari favorit" in again.shown())
        val empty = Steps.start(CampaignIntentFactory().createHomeIntent(app))
        empty.waitFor("Belum ada galang dana favorit")
        assertTrue(empty.shown().toString(), "Belum ada galang dana favorit" in empty.shown())
    }
}
