package com.alvitec.android.payment.gopay

import android.content.Intent
import com.alvitec.android.payment.digitalwallet.DigitalWalletActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// Link GoPay: the number is sent and the account waits for its activation in GoPay (billing, pending). Dewi's seeded
// GoPay account is active: logged in from the start, the account tab's "Dompet digital" row opens the linked e-wallets
// page, which lists it masked; stopping the link removes it, and the row is gone.
@RunWith(StartProgram.ManifestProviders::class)
class EWalletJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun linksGoPay() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        val link = Steps.start(Intent(app, GoPayLinkActivity::class.java).putExtra(GoPayLinkActivity.BUNDLE_ACTIVATION_DEEPLINK, "ktbs://wallet/elmelin"))
        for (step in listOf("type Nomor HP=81234567890", "tap Hubungkan", "wait")) link.run(step).also { link.print() }
        val account = Store.find("gopay_accounts", 1, "user_id")!!
        assertEquals(listOf("PENDING", "6281234567890"), listOf("account_status", "phone").map { account.get(it).asString })
    }

    @Test
    fun stopsTheLinkFromTheAccountTab() {
        val s = Steps.launch()
        for (step in listOf("tap Start donating", "type Nomor HP atau email=085711112222", "tap Masuk", "type ={otp}", "tap Mengerti", "tap Account")) s.run(step)
        s.waitFor("Dompet digital").print()
        s.tap("Dompet digital")
        assertEquals(DigitalWalletActivity::class.java, s.activity.javaClass)
        s.waitFor("+62xxxxxxx2222").print()
        assertTrue(s.shown().toString(), "+62xxxxxxx2222" in s.shown())
        for (step in listOf("tap GOPAY", "tap Berhenti hubungkan GOPAY", "tap Ya, berhenti", "wait")) s.run(step).also { s.print() }
        assertNull(Store.find("gopay_accounts", 3, "user_id"))
        s.back()
        s.settle(3_000)
        s.print()
        assertFalse(s.shown().toString(), "Dompet digital" in s.shown())
    }
}
