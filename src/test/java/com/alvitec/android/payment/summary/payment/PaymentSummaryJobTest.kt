package com.alvitec.android.payment.summary.payment

import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.payment.paymentmethod.PaymentMethodListActivity
import com.alvitec.android.payment.success.donation.DonationSuccessActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// Donate from a campaign's page paid from the donation wallet (Dewi has 100.000; the wallet is not offered for more):
// the balance pays it; the create sheet hands the donation to the payment summary, which fetches it and goes on to the success page with its amount.
@RunWith(StartProgram.ManifestProviders::class)
class PaymentSummaryJobTest {
    @Test
    fun walletDonationGoesThroughTheSummary() {
        SignedIn.user("dewi.lestari@contoh.id", "email")
        val s = Steps.start(CampaignIntentFactory().createCampaignDetailIntent(RuntimeEnvironment.getApplication(), CampaignDetailIntentParam.Banner("101")))
        s.settle(4_000)
        // 150.000 is more than the balance: the method list keeps the wallet disabled; back, 30.000 goes on
        for (step in listOf("tap Donasi sekarang", "type Nominal donasi lainnya=150000", "tap Lanjut pembayaran", "tap Kantong Donasimu")) s.run(step)
        assertTrue(s.activity.javaClass.name, s.activity is PaymentMethodListActivity)
        assertTrue(s.shown().toString(), "Saldo saat ini: Rp100.000" in s.shown()) // the wallet's balance on its row
        for (step in listOf("back", "type Nominal donasi lainnya=30000", "tap Lanjut pembayaran", "tap Kantong Donasimu", "tap Lanjut pembayaran")) s.run(step)
        s.waitFor("Rp30.000").print()
        val donation = Store.table("donations").last()
        // paid from the wallet: the balance taken, the donation paid (status 4)
        assertEquals(listOf("3", "101", "30000", "1", "4"), listOf("user_id", "campaign_id", "amount", "payment_method_id", "status_id").map { donation.get(it).asString })
        assertEquals("70000", Store.table("wallets").single { it.get("user_id").asString == "3" }.get("balance").asString)
        assertTrue(s.activity.javaClass.name, s.activity is DonationSuccessActivity)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Pembayaran berhasil", "Rp30.000")))
    }
}
