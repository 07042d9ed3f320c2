package com.alvitec.android.session.presentation.login

import android.content.Intent
import com.alvitec.android.session.presentation.accountlocked.AccountLockedActivity
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.typeOtp

// Log in with a password (LoginActivity: the phone, its login status, then the password): a wrong password keeps the
// login page, the right one signs in and opens the main shell; a locked account goes to the account-locked page, whose
// other way in (the verification-method dialog's reset password) sets a new password and unlocks it.
@RunWith(StartProgram.ManifestProviders::class)
class LoginPasswordJobTest {
    @After
    fun forgetSession() = SignedIn.signOut()

    private fun login(phone: String, password: String): Steps {
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        s.type("Nomor HP atau email", phone)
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
        val s = login("081298765432", "Kuat#Sekali9")
        assertEquals(AccountLockedActivity::class.java, s.activity.javaClass)
        s.tap("Masuk dengan cara lain")
        s.tap("Atur ulang password")
        assertEquals(ResetPasswordActivity::class.java, s.activity.javaClass)
        s.type("Nomor HP atau email", "081298765432")
        s.tap("Kirim")
        typeOtp(s, System.getProperty("alvitec.lastOtp"))
        s.type("Password baru", "Pulih#Sandi88")
        s.type("Ulangi password baru", "Pulih#Sandi88")
        s.tap("Simpan")
        assertFalse(Store.find("users", 2)!!.get("locked").asBoolean)
    }
}
