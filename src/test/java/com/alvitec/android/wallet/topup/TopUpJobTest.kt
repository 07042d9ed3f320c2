package com.alvitec.android.wallet.topup

import app.di.provider.WalletNavigatorImpl
import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity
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

// A top-up from the wallet page's sheet: an amount under the minimum is refused by the sheet, a preset amount paid by
// a virtual account chosen on the payment-method page is stored by the stand-in, unpaid (billing answers pending).
@RunWith(StartProgram.ManifestProviders::class)
class TopUpJobTest {
    @Test
    fun topsUpTheWalletAndStaysPending() {
        SignedIn.user()
        val s = Steps.start(WalletNavigatorImpl().createHomeIntent(RuntimeEnvironment.getApplication())).waitFor("250.000")
        s.tap("Isi Saldo")
        s.type("Nominal isi saldo", "5000")
        s.tap("Lanjutkan")
        assertTrue(s.shown().toString(), "The minimum top-up is Rp10.000" in s.shown())
        assertEquals("WalletHistoryActivity", s.activity.javaClass.simpleName)
        s.tap("Rp100.000")
        s.tap("Lanjutkan")
        s.tap("BCA Virtual Account")
        val topUp = Store.table("topups").single()
        assertEquals(listOf("PENDING", "100000", "7"), listOf("status", "amount", "payment_method_id").map { topUp.get(it).asString })
        // the sheet goes on to the top-up's payment instruction: its VA number
        s.waitFor("Nomor Virtual Account").print()
        assertTrue(s.shown().toString(), s.activity is PaymentInstructionActivity && s.shown().any { topUp.get("va_number").asString in it.replace(" ", "") })
    }
}
