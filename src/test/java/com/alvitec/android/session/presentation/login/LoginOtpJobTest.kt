package com.alvitec.android.session.presentation.login

import android.widget.EditText
import app.session.navigation.NavigationIntentFactory
import com.alvitec.android.session.R
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.typeOtp
import testsupport.typeWrongOtp

// Log in with an OTP: the login page (as the session navigator opens it) sends a WhatsApp OTP to the typed phone, the
// OTP page refuses a wrong code and shows the server's message, the right code signs in and opens the main shell.
@RunWith(StartProgram.ManifestProviders::class)
class LoginOtpJobTest {
    @After
    fun forgetSession() = SignedIn.signOut()

    @Test
    fun loginWithOtp() {
        val s = Steps.start(NavigationIntentFactory().createMainIntent(RuntimeEnvironment.getApplication()))
        s.type("Nomor HP atau email", SignedIn.PHONE)
        s.tap("Masuk")
        assertEquals(VerificationOtpActivity::class.java, s.activity.javaClass)
        assertTrue(s.shown().toString(), s.shown().any { it.startsWith("Kirim ulang kode dalam ") })
        typeOtp(s, typeWrongOtp(s))
        assertEquals(MainActivity::class.java, s.activity.javaClass)
        assertNotNull(Store.find("sessions", "1", "user_id"))
    }

    // A Google sign-in that the user closes leaves the login page without a loading dialog.
    @Test
    fun cancelledGoogleSignIn() {
        val s = Steps.start(NavigationIntentFactory().createMainIntent(RuntimeEnvironment.getApplication()))
        val page = s.activity as LoginV2Activity
        GoogleLoginListener(page).onGoogleLoginCancelled()
        s.settle()
        assertNull(page.supportFragmentManager.findFragmentByTag("LoadingDialog"))
    }

}
