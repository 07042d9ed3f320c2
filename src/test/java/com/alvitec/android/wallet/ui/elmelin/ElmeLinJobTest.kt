package com.alvitec.android.wallet.ui.elmelin

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Store
import testsupport.SignedIn
import testsupport.await
import testsupport.waitFor

// The auto top-up chosen on the wallet page's top-up sheet: GoPay's (e-wallet) under its minimum is refused with the
// view model's message; Rp50.000 goes on, past the method page, to the activation page with the fee that the stand-in
// computes; its confirmation links GoPay: the number sent, the account stored pending and GoPay's activation page opened
// (activation happens in GoPay's app; the OTP is asked only of an account that GoPay has already activated).
@RunWith(StartProgram.ManifestProviders::class)
class ElmeLinJobTest {
    @Test
    fun choosesTheAutoTopUpOnTheSheetAndLinksGoPay() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Mengerti")
        listOf("tap Mengerti", "tap Account", "tap 250.000", "tap Isi Saldo", "tap e-wallet", "type Nominal isi saldo=5000", "tap Lanjutkan").forEach(s::run)
        assertTrue(s.shown().toString(), "The minimum auto top-up is Rp10.000" in s.shown())
        listOf("type 5000=50000", "tap Lanjutkan", "tap BCA Virtual Account").forEach(s::run)
        s.waitFor("Biaya admin +Rp1.000").print()
        assertTrue(s.shown().toString(), s.activity is ElmeLinActivationActivity && "Rp50.000" in s.shown())
        listOf("tap Aktifkan Isi Saldo Otomatis", "tap Hubungkan dompet digital", "type Nomor HP=81234567890", "tap Hubungkan").forEach(s::run)
        await { Store.find("gopay_accounts", 1, "user_id") != null }
        val account = Store.find("gopay_accounts", 1, "user_id")!!
        assertEquals(listOf("PENDING", "6281234567890"), listOf("account_status", "phone").map { account.get(it).asString })
        assertTrue(Store.table("auto_topup_plans").isEmpty())
    }
}
