package com.alvitec.android.payment.gopay

import android.content.Intent
import app.payment.intent.PaymentIntentFactory
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// Link GoPay: the number is sent and the account waits for its activation in GoPay (billing, pending); once the test
// sets it active, the linked e-wallets page lists it masked, and stopping the link removes it.
@RunWith(StartProgram.ManifestProviders::class)
class EWalletJobTest {
    @Test
    fun linksGoPayThenStopsTheLink() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        val link = Steps.start(Intent(app, GoPayLinkActivity::class.java).putExtra(GoPayLinkActivity.BUNDLE_ACTIVATION_DEEPLINK, "ktbs://wallet/elmelin"))
        for (step in listOf("type Nomor HP=81234567890", "tap Hubungkan", "wait")) link.run(step).also { link.print() }
        val account = Store.table("gopay_accounts").single()
        assertEquals(listOf("PENDING", "6281234567890"), listOf("account_status", "phone").map { account.get(it).asString })

        account.addProperty("account_status", "ACTIVE")
        val wallets = Steps.start(PaymentIntentFactory().createHomeIntent(app))
        wallets.settle(3_000)
        wallets.waitFor("+62xxxxxxx7890")
        wallets.print()
        assertTrue(wallets.shown().toString(), "+62xxxxxxx7890" in wallets.shown())
        for (step in listOf("tap GOPAY", "tap Berhenti hubungkan GOPAY", "tap Ya, berhenti", "wait")) wallets.run(step)
        assertTrue(Store.table("gopay_accounts").isEmpty())
    }
}
