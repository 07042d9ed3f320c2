/*
 * Starts the app through Steps with a campaign detail intent for banner id 109, then reads the
 * shown text, taps the badge label and checks both the sheet's text and the dialog fragment. The
 * step object's waitFor, print, shown and tap all act on the activity that Steps launched.
 */
package com.alvitec.android.campaign.campaigndetail.main

import androidx.fragment.app.FragmentActivity
import app.dialog.PoolOfFundBadgeDialog
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.waitFor

// A pool-of-fund campaign's page (the seed's campaign 109, type "pool-of-fund"): the pool-of-fund summary with its
// badges; a badge's tap opens its sheet.
@RunWith(StartProgram.ManifestProviders::class)
class PoolOfFundJobTest {
    @Test
    fun showsThePoolOfFundPageAndItsBadge() {
        val intent = CampaignIntentFactory().createCampaignDetailIntent(RuntimeEnvironment.getApplication(), CampaignDetailIntentParam.Banner("109"))
        // Waiting for the badge label makes sure the campaign's data has loaded before the first
        // print and check.
        val s = Steps.start(intent).waitFor("Program Berkelanjutan")
        s.print()
        assertTrue(s.shown().toString(), "Program Sedekah Buku Taman Baca" in s.shown())
        s.tap("Program Berkelanjutan")
        s.print()
        assertTrue(s.shown().toString(), "Donasi untuk program ini disalurkan secara berkelanjutan." in s.shown())
        // The sheet's text could come from any view, so looking up the fragment by
        // PoolOfFundBadgeDialog.TAG proves that the tap opened this dialog. The cast assumes that
        // the detail activity is a FragmentActivity.
        assertTrue((s.activity as FragmentActivity).supportFragmentManager.findFragmentByTag(PoolOfFundBadgeDialog.TAG) is PoolOfFundBadgeDialog)
    }
}
