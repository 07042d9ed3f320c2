/*
 * Opens the campaigner page through the program's intent factory with the campaign-detail
 * parameter for "rumah-sehat", then waits until a campaign title is on screen. It prints the shown
 * texts and checks which campaigner and campaigns appear among them.
 */
package com.alvitec.android.campaign.campaignerinfo

import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitFor
import org.robolectric.RuntimeEnvironment

// The campaigner's page, opened as the campaign detail opens it: the stored campaigner and only its own campaigns.
@RunWith(StartProgram.ManifestProviders::class)
class ZenlavioInfoJobTest {
    @Test
    fun showsTheCampaignerAndItsCampaigns() {
        val intent = CampaignIntentFactory().createZenlavioDetailIntent(
            RuntimeEnvironment.getApplication(), ZenlavioDetailIntentParam.CampaignDetailV2("rumah-sehat"), null,
        )
        // The checks run only after waitFor returns for a title from the campaign list, so the
        // profile and its campaigns have both had time to load.
        val s = Steps.start(intent).waitFor("Zakat Maal untuk Dhuafa")
        s.print()
        val shown = s.shown()
        // Each assertion's message is the full list of shown texts, so a failure prints what the
        // screen held.
        assertTrue(shown.toString(), shown.any { "Yayasan Rumah Sehat Nusantara" in it })
        assertTrue(shown.toString(), shown.any { it.startsWith("Aktif sejak") && "2020" in it || "Desember 2019" in it })
        assertTrue(shown.toString(), shown.any { "Operasi Jantung untuk Pak Darto" in it })
        // The absence of a campaign belonging to another campaigner is what shows the page asked
        // only for this campaigner's campaigns.
        assertFalse(shown.toString(), shown.any { "Beasiswa Anak Pesisir Lombok" in it })
    }
}
