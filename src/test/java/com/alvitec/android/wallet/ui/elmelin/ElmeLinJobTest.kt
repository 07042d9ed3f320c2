package com.alvitec.android.wallet.ui.elmelin

import androidx.core.os.bundleOf
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import server.obj
import testsupport.SignedIn
import testsupport.waitFor

// The auto top-up as GoPay's return link ("ktbs://auto-top-up-gopay?...") opens it once the account is linked (in
// GoPay's app: the test links it in the store): the process page sets the weekly plan up, the success page tells it,
// its detail shows the fee that the stand-in computes, and a stop with a reason stops the plan there.
@RunWith(StartProgram.ManifestProviders::class)
class ElmeLinJobTest {
    @Test
    fun setsUpAndStopsTheAutoTopUp() {
        SignedIn.user()
        Store.insert("gopay_accounts", obj("user_id" to 1, "account_id" to "GP-1", "account_status" to "ACTIVE", "phone" to "081234567890", "balance" to "0", "linked_date" to "2026-12-01"))
        val link = bundleOf("amount" to "50000", "interval" to "WEEKLY", "effective_run_date" to "2", "payment_method_id" to "21")
        val s = Steps.start(ElmeLinProcessActivity.DeepLinkIntents.intentForHomeSegmentDeepLink(RuntimeEnvironment.getApplication(), link))
        s.settle(2000)
        assertTrue(s.shown().toString(), "Aktivasi berhasil" in s.shown())
        s.tap("Dompet Donasi")
        s.waitFor("Rp51.000")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Wednesday", "Rp50.000", "+Rp1.000", "Rp51.000")))
        s.tap("Hentikan Isi Saldo Otomatis")
        s.tap("Ya, Hentikan")
        s.tap("Saldo saya sudah cukup")
        s.tap("Tulis alasanmu")
        val plan = Store.table("auto_topup_plans").single()
        assertEquals("STOPPED" to "SALDO_CUKUP", plan.get("status").asString to plan.get("stop_reason").asString)
    }
}
