package com.alvitec.android.session.presentation.referral

import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Store
import testsupport.SignedIn
import testsupport.typeOtp

// Referral (from the start: the page that the account tab's referral row opens), for a user with no phone
// yet: an empty and an unknown code refused, a good code and a verified phone topped up (the success page, the
// donate-later sheet); for a user with a phone, a code whose budget is used up goes to the error page.
@RunWith(StartProgram.ManifestProviders::class)
class ReferralJobTest {
    @After
    fun signOut() {
        SignedIn.signOut()
        SignedIn.forgetIntroduction()
    }

    private fun referral(code: String, user: String = "rudi.hartono@contoh.id", key: String = "email"): Steps {
        SignedIn.user(user, key)
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Account", "tap Punya kode referral?")) s.run(step)
        s.print()
        s.type("Kode referral", code)
        s.tap("Lanjut")
        s.print()
        return s
    }

    @Test
    fun codeAndPhoneToppedUp() {
        val s = referral("")
        assertTrue(s.shown().toString(), "Kode referral wajib diisi" in s.shown())
        s.type("Kode referral", "SALAH99")
        s.tap("Lanjut")
        assertTrue(s.shown().toString(), "Kode referral tidak ditemukan" in s.shown())
        s.type("SALAH99", "SITI2024")
        s.tap("Lanjut")
        assertEquals(ReferralVerifyPhoneActivity::class.java, s.activity.javaClass)
        s.type("Nomor HP", "081377778888")
        s.tap("Lanjut")
        assertEquals(VerificationOtpActivity::class.java, s.activity.javaClass)
        typeOtp(s, System.getProperty("alvitec.lastOtp"))
        s.settle(3_000)
        s.print()
        assertEquals(ReferralResultSuccessActivity::class.java, s.activity.javaClass)
        assertEquals("topup", Store.find("referral_redeems", "081377778888", "phone_number")!!.get("status").asString)
        s.tap("Nanti saja")
        s.print()
        assertTrue(s.shown().toString(), "Donasi nanti" in s.shown())
    }

    @Test
    fun budgetUsedUp() {
        val s = referral("BUDI2024", "085711112222", "phone_number")
        s.print()
        assertEquals(ReferralResultErrorActivity::class.java, s.activity.javaClass)
        assertTrue(s.shown().toString(), "Kuota kode referral ini sudah habis." in s.shown())
    }
}
