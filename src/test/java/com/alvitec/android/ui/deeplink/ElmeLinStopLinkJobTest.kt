package com.alvitec.android.ui.deeplink

import android.content.Intent
import android.net.Uri
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import server.obj
import testsupport.SignedIn
import testsupport.waitFor

// The auto top-up's links from its pages: GoPay's return link sets the plan up (the account linked by the test: linking
// happens in GoPay's app); stopped on its detail page (result 100), the success page fires ktbs://elmelin-stopped: the
// page again over the shell, with no plan left, whose "Isi Saldo" fires ktbs://topupsaldo.
@RunWith(StartProgram.ManifestProviders::class)
class ElmeLinStopLinkJobTest {
    @Test
    fun theStopOpensItsStoppedPageWhichOffersTheTopUp() {
        SignedIn.user()
        Store.insert("gopay_accounts", obj("user_id" to 1, "account_id" to "GP-1", "account_status" to "ACTIVE", "phone" to "081234567890", "balance" to "0", "linked_date" to "2026-12-01"))
        val link = "ktbs://auto-top-up-gopay?amount=50000&interval=WEEKLY&effective_run_date=2&payment_method_id=21"
        val s = Steps.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java.name))
        s.reached(page(ElmeLinSuccessActivity::class.java))
        listOf("Dompet Donasi", "Hentikan Isi Saldo Otomatis", "Ya, Hentikan", "Saldo saya sudah cukup", "Hentikan Sekarang").forEach(s::tap)
        assertTrue(s.shown().toString(), "Isi saldo otomatis tidak aktif" in s.waitFor("Isi saldo otomatis tidak aktif").shown())
        assertEquals(page(ElmeLinSuccessActivity::class.java), s.reached(page(ElmeLinSuccessActivity::class.java)))
        s.tap("Isi Saldo")
        assertEquals(topUp, s.reached(topUp))
    }
}
