/*
 * Drives the donation flow end to end through Steps: a signed-in user opens the detail screen of
 * campaign 101, runs named tap and type steps and prints the screen after each. The test then
 * checks the pick-amount sheet's continue button, the shown texts, the newest row in Store's
 * donations table and the activity reached last.
 */
package com.alvitec.android.donation.createv2

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.donation.R
import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import donation.pickamount.PickAmountFragment
import navigation.CampaignIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn

// Donate from a campaign's page: an amount under the minimum can't go on; 50.000 by BCA virtual account is stored as
// given, and its payment instruction shows the number.
@RunWith(StartProgram.ManifestProviders::class)
class DonateJobTest {
    @Test
    fun donatesFromTheCampaignPage() {
        // The session is set before Steps.start, so the campaign screen opens with a signed-in
        // user.
        SignedIn.user()
        val s = Steps.start(CampaignIntentFactory().createCampaignDetailIntent(RuntimeEnvironment.getApplication(), CampaignDetailIntentParam.Banner("101")))
        // Lets the campaign screen finish loading before the first step runs.
        s.settle(4_000)
        for (step in listOf("tap Donasi sekarang", "type Nominal donasi lainnya=500")) s.run(step).also { s.print() }
        // single() fails the test unless exactly one PickAmountFragment is attached to the
        // activity.
        val sheet = (s.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PickAmountFragment>().single()
        // With 500 typed, the sheet keeps its continue button disabled.
        assertFalse(sheet.requireView().findViewById<View>(R.id.buttonContinuePayment).isEnabled)
        // Retyping the nominal replaces 500; the chevron tap opens the total's breakdown checked
        // on the next line.
        for (step in listOf("type Nominal donasi lainnya=50000", "tap Lanjut pembayaran", "tap BCA Virtual Account", "tap imageTotalChevron")) s.run(step).also { s.print() }
        // the sheet: its total (remote-config default tipping), the chevron's breakdown, the doa field's label and hint
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Total donasi", "Rp50.000", "Rincian donasi", "Doa", "Tulis doa untuk donasimu (opsional)")))
        // The wait step lets the donation request finish before the store is read.
        for (step in listOf("tap Lanjut pembayaran", "wait")) {
            s.run(step)
            s.print()
        }
        // last() takes the newest row, the one this run created.
        val donation = Store.table("donations").last()
        // Every column is compared as a string, so the amount is "50000", not a number.
        assertEquals(listOf("101", "50000", "7"), listOf("campaign_id", "amount", "payment_method_id").map { donation.get(it).asString })
        assertTrue(s.activity is PaymentInstructionActivity)
        // The virtual account number is read from the stored row, so any shown text that contains
        // it passes.
        assertTrue(s.shown().toString(), s.shown().any { donation.get("va_number").asString in it })
    }
}
