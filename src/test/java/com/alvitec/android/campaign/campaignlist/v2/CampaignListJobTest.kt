package com.alvitec.android.campaign.campaignlist.v2

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn

// A campaign list, opened as a home section's "see all" opens it with the section's URL: the stored campaigns it asks for.
@RunWith(StartProgram.ManifestProviders::class)
class CampaignListJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun listsTheCampaignsOfItsUrl() {
        SignedIn.user()
        val intent = CampaignIntentFactory().createCampaignUrlIntent(
            RuntimeEnvironment.getApplication(), "kampanye/campaign-list?offset=0&limit=10&category_id=3", "Bencana Alam", "home",
        )
        val s = Steps.start(intent)
        s.settle(3_000)
        s.print()
        assertTrue(s.shown().toString(), s.shown().any { "Darurat Banjir Bandang Garut" in it })
        assertFalse(s.shown().toString(), s.shown().any { "Beasiswa Anak Pesisir Lombok" in it })
    }
}
