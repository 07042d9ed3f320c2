package com.alvitec.android.session.presentation.resetpassword

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alvitec.android.session.R
import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.typeOtp

// Forgot password (ResetPasswordActivity, as the login's "forgot password" opens it): the phone gets an OTP, a wrong
// code is refused, the right one opens the new-password page, and the new password is saved on the server.
@RunWith(StartProgram.ManifestProviders::class)
class ResetPasswordJobTest {
    @Test
    fun forgotAndResetPassword() {
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java))
        s.type("Nomor HP atau email", SignedIn.PHONE)
        s.tap("Kirim")
        assertEquals(VerificationOtpActivity::class.java, s.activity.javaClass)
        val otp = System.getProperty("alvitec.lastOtp")

        typeOtp(s, if (otp == "000000") "111111" else "000000")
        assertEquals("Kode OTP salah", s.activity.findViewById<TextView>(R.id.textErrorMessage).text.toString())
        typeOtp(s, otp)
        assertEquals(CreatePasswordActivity::class.java, s.activity.javaClass)

        s.type("Password baru", "Lupa#Sandi77")
        s.type("Ulangi password baru", "Lupa#Sandi77")
        s.tap("Simpan")
        assertEquals("Lupa#Sandi77", Store.find("users", 1)!!.get("password").asString)
    }

}
