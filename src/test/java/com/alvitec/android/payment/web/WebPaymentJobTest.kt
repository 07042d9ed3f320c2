/*
 * Runs the whole app under StartProgram's runner as a signed-in user: it opens a campaign, steps
 * through the donation form by tapping visible labels, and picks a payment method. It then checks
 * the donation row the server stored and the web payment activity that was reached. The card run
 * also checks that the web view loaded a URL built from the stored payment token.
 */
package com.alvitec.android.payment.web

import android.webkit.WebView
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.payment.R
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Store
import testsupport.SignedIn

// Donations paid in a gateway's web page: by card (Midtrans' snap page) and by LinkAja, to two campaigns; each is
// stored pending and its page is the stand-in's.
@RunWith(StartProgram.ManifestProviders::class)
class WebPaymentJobTest {
    @Test
    fun paysInTheGatewaysWebPages() {
        SignedIn.user()
        // Starts at the campaign detail screen for the given id, lets it settle, and runs the step
        // script: donate, type the amount into "Nominal donasi lainnya", continue, any extra
        // steps, pick the method, continue, then wait. It prints what is shown and returns the
        // steps so callers can inspect the final activity.
        fun donate(campaign: String, amount: String, method: String, change: List<String> = emptyList()): Steps {
            val s = Steps.start(CampaignIntentFactory().createCampaignDetailIntent(RuntimeEnvironment.getApplication(), CampaignDetailIntentParam.Banner(campaign)))
            s.settle(4_000)
            // change goes before the method tap, so a caller can add screens to pass through
            // before choosing.
            for (step in listOf("tap Donasi sekarang", "type Nominal donasi lainnya=$amount", "tap Lanjut pembayaran") + change + listOf("tap $method", "tap Lanjut pembayaran", "wait")) s.run(step)
            s.print()
            return s
        }
        val card = donate("101", "50000", "Kartu Kredit/Debit")
        // The last row of the donations table is the donation this run just created.
        val snap = Store.table("donations").last()
        // Every column is read with asString, so numeric ids are compared as text.
        assertEquals(listOf("101", "50000", "12", "2"), listOf("campaign_id", "amount", "payment_method_id", "status_id").map { snap.get(it).asString })
        assertTrue(card.activity is MidtransWebActivity)
        // The loaded URL is built from ApiServer.baseUrl and the token the server stored, so the
        // page must have come from that stored donation.
        assertEquals("${ApiServer.baseUrl}/snap/v3/redirection/${snap.get("payment_token").asString}",
            shadowOf(card.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // This run adds a tap on "Ganti" before picking LinkAja.
        val linkAja = donate("103", "30000", "LinkAja", listOf("tap Ganti"))
        assertEquals(listOf("103", "30000", "4"), listOf("campaign_id", "amount", "payment_method_id").map { Store.table("donations").last().get(it).asString })
        assertTrue(linkAja.activity is LinkAjaWebActivity)
        // The failure message is the list of shown texts, so a miss prints what the screen held.
        assertTrue(linkAja.shown().toString(), RuntimeEnvironment.getApplication().getString(R.string.payment_via_linkaja) in linkAja.shown())
    }
}
