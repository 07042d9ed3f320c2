package com.alvitec.android.session.presentation.updatepassword

import android.content.Intent
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn

// Change password (UpdatePasswordNewActivity, as NavigationIntentFactory.createLoginIntent opens it): a new password
// that breaks the password rule is refused on the page; a good one is saved on the server and the session ends.
@RunWith(StartProgram.ManifestProviders::class)
class UpdatePasswordJobTest {
    @After
    fun forgetSession() = SignedIn.signOut()

    @Test
    fun changePassword() {
        val user = SignedIn.user()
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), UpdatePasswordNewActivity::class.java))
        s.type("Password lama", SignedIn.PASSWORD)
        s.type("Password baru", "pendek")
        s.type("Ulangi password baru", "pendek")
        s.tap("Ubah password")
        assertEquals(SignedIn.PASSWORD, user.get("password").asString)

        s.type("pendek", "Baru#Sandi45")
        s.type("pendek", "Baru#Sandi45")
        s.tap("Ubah password")
        assertEquals("Baru#Sandi45", Store.find("users", 1)!!.get("password").asString)
        assertTrue(Store.table("sessions").isEmpty())
    }
}
