package com.alvitec.android.session.presentation.login

import android.content.Intent
import com.alvitec.android.session.presentation.accountlocked.AccountLockedActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn

// Log in with a password (LoginActivity: the phone, its login status, then the password): a wrong password keeps the
// login page, the right one signs in and opens the main shell; a locked account goes to the account-locked page.
@RunWith(StartProgram.ManifestProviders::class)
class LoginPasswordJobTest {
    @After
    fun forgetSession() = SignedIn.signOut()

    private fun login(phone: String, password: String): Steps {
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        s.type("Login phone or email", phone)
        s.tap("Lanjut")
        s.type("Password", password)
        s.tap("Masuk")
        return s
    }

    @Test
    fun loginWithPassword() {
        val s = login(SignedIn.PHONE, "Salah#Sandi9")
        assertEquals(LoginActivity::class.java, s.activity.javaClass)
        s.type("Password", SignedIn.PASSWORD)
        s.tap("Masuk")
        assertEquals(MainActivity::class.java, s.activity.javaClass)
    }

    @Test
    fun lockedAccountOpensItsRecovery() {
        assertEquals(AccountLockedActivity::class.java, login("081298765432", "Kuat#Sekali9").activity.javaClass)
    }
}
