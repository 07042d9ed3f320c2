package com.alvitec.android.wallet.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.provider.WalletNavigatorImpl
import com.alvitec.android.start.StartProgram
import com.alvitec.android.wallet.ui.withdraw.cysano.CysaNoActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// A withdrawal from the wallet page: a bank account verified, an amount under the minimum refused by the form, then
// a right amount sent; the refund OTP page refuses a wrong code and is filled from the SMS that the user lets it read
// (the SMS consent), which sends the withdrawal; the status page tells it and the stand-in holds the request.
@RunWith(StartProgram.ManifestProviders::class)
class WithdrawJobTest {
    @Test
    fun withdrawsToAVerifiedAccountWithTheOtp() {
        SignedIn.user()
        val s = Steps.start(WalletNavigatorImpl().createHomeIntent(RuntimeEnvironment.getApplication())).waitFor("250.000")
        s.tap("Tarik Saldo")
        s.tap("image_chevron_down")
        s.waitFor("Bank Central Asia")
        s.tap("Bank Central Asia")
        s.type("Nomor Rekening", "1234567890")
        s.tap("Verifikasi Rekening")
        assertTrue(s.shown().toString(), "Budi Santoso" in s.shown())
        assertTrue(s.shown().toString(), s.shown().any { "Minimal penarikan saldo Rp100.000." in it })
        s.type("0", "50000")
        s.tap("Tarik Saldo")
        assertTrue(s.shown().toString(), "The minimum withdrawal is Rp100.000" in s.shown())
        s.type(s.shown().first { it == "50.000" || it == "50000" }, "150000")
        s.tap("Tarik Saldo")
        assertEquals(s.shown().toString(), "VerifyRefundOtpActivity", s.activity.javaClass.simpleName)
        assertTrue(s.shown().toString(), s.shown().any { "Rp100.000" in it })
        val otp = System.getProperty("alvitec.lastOtp")
        otp(s, if (otp == "000000") "111111" else "000000")
        assertTrue(s.shown().toString(), "Kode OTP salah" in s.shown())
        // The SMS arrives: Play services' SMS User Consent broadcast hands its consent prompt; the user allows it.
        val consent = Intent().setClassName("com.google.android.gms", "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity")
        s.activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        s.settle()
        shadowOf(s.activity).receiveResult(consent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "JANGAN BERIKAN kode ini: $otp untuk penarikan saldo"))
        val deadline = System.currentTimeMillis() + 20_000
        while (s.activity !is CysaNoActivity && System.currentTimeMillis() < deadline) s.settle()
        s.waitFor("Rp100.000")
        s.print()
        assertEquals("CysaNoActivity", s.activity.javaClass.simpleName)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Rp150.000", "Rp100.000")))
        val refund = Store.table("refunds").single()
        assertEquals("PROCESSED" to 150000L, refund.get("status").asString to refund.get("amount_requested").asLong)
        assertEquals(100000L, Store.table("wallets").first().get("balance").asLong)
        assertEquals(listOf("CANCELED", 250000L, "WithdrawActivity"), s.tap("Batalkan Penarikan").let { listOf(refund.get("status").asString, Store.table("wallets").first().get("balance").asLong, s.activity.javaClass.simpleName) })
    }

    /** Types [code] a digit a field into the OTP page's six unlabelled digit fields. */
    private fun otp(s: Steps, code: String) = code.forEachIndexed { i, c ->
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val fields = roots(s.activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(c.toString()))
        s.settle(300)
    }
}
