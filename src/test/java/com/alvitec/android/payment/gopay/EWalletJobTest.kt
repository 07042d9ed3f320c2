package com.alvitec.android.payment.gopay

import com.alvitec.android.payment.digitalwallet.DigitalWalletActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// The linked e-wallets page, as Dewi, whose seeded GoPay account is active: logged in from the start, the account tab's
// "Dompet digital" row opens it, listing the account masked; stopping the link removes it, and the row is gone.
@RunWith(StartProgram.ManifestProviders::class)
class EWalletJobTest {
    @After
    fun signOut() = SignedIn.signOut()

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
        // The page closes itself with its unlinked result: the account tab again.
        assertEquals(MainActivity::class.java, s.activity.javaClass)
        s.settle(3_000)
        s.waitFor("Lengkapi profil").print()
        assertTrue(s.shown().toString(), "Dewi Lestari" in s.shown())
        assertFalse(s.shown().toString(), "Dompet digital" in s.shown())
    }
}
