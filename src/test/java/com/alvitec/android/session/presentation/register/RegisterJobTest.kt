package com.alvitec.android.session.presentation.register

import android.widget.EditText
import com.alvitec.android.session.R
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.typeOtp
import testsupport.typeWrongOtp

// Register with a phone number: the register page asks the server for a draft, which sends an OTP; the OTP page
// refuses a wrong code, the right one registers the account, signs it in and opens the main shell.
@RunWith(StartProgram.ManifestProviders::class)
class RegisterJobTest {
    @After
    fun forgetSession() = SignedIn.signOut()

    @Test
    fun registerWithPhoneAndOtp() {
        val s = Steps.start(RegisterActivity.createIntent(RuntimeEnvironment.getApplication(), null))
        s.type("Nomor HP atau email", "081355556666")
        s.type("Nama lengkap", "Rina Wulandari")
        s.tap("Daftar")
        assertEquals(VerificationOtpActivity::class.java, s.activity.javaClass)
        typeOtp(s, typeWrongOtp(s))
        assertEquals(MainActivity::class.java, s.activity.javaClass)
        assertEquals("Rina Wulandari", Store.find("users", "081355556666", "phone_number")!!.get("full_name").asString)
        assertNotNull(Store.table("sessions").firstOrNull())
    }

}
