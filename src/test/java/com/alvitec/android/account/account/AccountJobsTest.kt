package com.alvitec.android.account.account

import app.di2.ComponentLocator
import app.share3.ShareNavigator
import com.alvitec.android.account.deleteaccount.DeleteAccountActivity
import com.alvitec.android.account.profile.ProfileActivity
import com.alvitec.android.account.reminder.ReminderActivity
import com.alvitec.android.help.main.HelpActivity
import com.alvitec.android.onboarding.onboarding.OnBoardingActivity
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.ui.AlvitecApplication
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.graphics.Bitmap
import java.io.File
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.typeOtp
import testsupport.typeWrongOtp

// The account tab of the main shell (as the splash's share navigator opens it, signed in) and what it opens: the
// profile and its edit page (an empty name refused), the donation reminder, settings and delete account (a wrong OTP
// refused; the right one signs out and opens the help centre), log out and another user's log-in.
@RunWith(StartProgram.ManifestProviders::class)
class AccountJobsTest {
    @After
    fun signOut() = SignedIn.signOut()

    private fun accountTab(): Steps {
        SignedIn.user()
        return Steps.start(ShareNavigator().createIntent(RuntimeEnvironment.getApplication())).apply { tap("Account"); print() }
    }

    @Test
    fun profileAndEditProfile() {
        val s = accountTab()
        s.tap("Siti Rahmawati")
        assertEquals(ProfileActivity::class.java, s.activity.javaClass)
        assertTrue(s.shown().toString(), "01 Januari 1990" in s.shown())
        s.tap("Ubah profil")
        s.run("back")
        s.tap("Ya, batalkan") // a confirmed cancel leaves the edit page
        assertEquals(ProfileActivity::class.java, s.activity.javaClass)
        s.tap("Ubah profil")
        s.type("Nama", "")
        s.tap("Simpan")
        s.print()
        assertTrue(s.shown().toString(), "Nama tidak boleh kosong" in s.shown())
        s.type("Nama", "Siti Rahmawati Putri")
        s.type("Bio", "Suka berbagi")
        s.tap("buttonUpdateAvatar") // a photo picked in the system's picker
        s.pick(File.createTempFile("avatar", ".png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
        s.tap("Simpan")
        s.print()
        assertEquals(ProfileActivity::class.java, s.activity.javaClass)
        assertEquals("Siti Rahmawati Putri", Store.find("users", 1)!!.get("full_name").asString)
        assertTrue(Store.find("users", 1)!!.get("image").asString.startsWith("data:image"))
        assertTrue(s.shown().toString(), "Siti Rahmawati Putri" in s.shown())
    }

    @Test
    fun donationReminder() {
        val s = accountTab()
        s.tap("Pengingat donasi")
        assertEquals(ReminderActivity::class.java, s.activity.javaClass)
        s.print()
        assertTrue(s.shown().toString(), "Jumat" in s.shown() && "26" !in s.shown())
        s.tap("Frekuensi")
        s.tap("Setiap bulan")
        s.tap("Simpan")
        val row = Store.find("reminders", "1", "user_id")!!
        assertEquals("monthly" to "26", row.get("frequency").asString to row.get("day").asString)
        s.print()
    }

    @Test
    fun settingsAndDeleteAccount() {
        val s = accountTab()
        s.tap("Setting")
        s.print()
        s.tap("Hapus akun")
        assertEquals(DeleteAccountActivity::class.java, s.activity.javaClass)
        s.print()
        s.tap("Hapus akun saya")
        s.tap("Ya, hapus akun")
        assertEquals(VerificationOtpActivity::class.java, s.activity.javaClass)
        typeOtp(s, typeWrongOtp(s))
        s.print()
        assertNull(Store.find("users", 1))
        // The OTP page hands its result back: signed out, the delete page opens the help centre.
        assertEquals(HelpActivity::class.java, s.activity.javaClass)
        assertFalse(runBlocking { ComponentLocator.getComponent().getAuthenticationRepository().isLoggedIn() })
    }

    @Test
    fun logout() {
        val s = accountTab()
        val shell = s.activity
        s.tap("About us") // a web link that no manifest filter verifies opens in the browser: the shell stays
        assertSame(shell, s.activity)
        s.tap("Logout")
        s.tap("Ya, keluar")
        s.print()
        assertEquals(OnBoardingActivity::class.java, s.activity.javaClass)
        assertTrue(Store.table("sessions").isEmpty())
        // another user logs in: the account tab shows that user, not the one logged out
        s.tap("Start donating")
        s.type("Nomor HP atau email", "085711112222")
        s.tap("Masuk")
        typeOtp(s, System.getProperty("alvitec.lastOtp"))
        s.tap("Account")
        s.print()
        assertTrue(s.shown().toString(), "Dewi Lestari" in s.shown())
        assertFalse(s.shown().toString(), "Siti Rahmawati" in s.shown())
    }

    // The network layer's forced logout (the application is its ForceLogoutListener) ends the session and opens the
    // login page.
    @Test
    fun forcedLogout() {
        val s = accountTab()
        (RuntimeEnvironment.getApplication() as AlvitecApplication).onForceLogout("wong/user")
        val deadline = System.currentTimeMillis() + 30_000
        while (s.activity !is LoginV2Activity && System.currentTimeMillis() < deadline) s.settle()
        s.print()
        assertEquals(LoginV2Activity::class.java, s.activity.javaClass)
        assertTrue(Store.table("sessions").isEmpty())
    }
}
