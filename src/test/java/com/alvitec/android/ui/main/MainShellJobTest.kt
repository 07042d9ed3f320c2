package com.alvitec.android.ui.main

import app.update3.UpdateStatus
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import server.obj
import testsupport.SignedIn
import testsupport.waitFor

// The main shell's own pieces, signed in: a campaign update arriving while another tab is in front shows once the
// inbox tab is picked again (PageChangeListener refreshes the picked Refreshable page, which reloads from the stand-in); the update check
// that ran at the start (InAppUpdateCoroutine) left the shell in front, its session answering no update, and no prompt.
// With an update that Play (the host: the app-update library's fake manager) offers, the user accepts and Play downloads,
// the shell offers it for install, and its "Mulai ulang" has Play install it.
@RunWith(StartProgram.ManifestProviders::class)
class MainShellJobTest {
    @Test
    fun aPickedTabRefreshesItsPage() {
        SignedIn.user()
        val s = Steps.start(MainActivity.createIntent(RuntimeEnvironment.getApplication()))
        s.settle(5_000)
        s.tap("Inbox")
        s.settle(5_000)
        assertTrue(s.shown().toString(), "Donasi ke Bangun Kembali Rumah Korban Gempa Cianjur" !in s.shown())
        s.tap("Account")
        Store.insert("inbox_updates", obj("campaign_id" to 106, "title" to "Rumah pertama berdiri", "content" to "<p>Rumah pertama sudah berdiri.</p>",
            "type" to "NEWS", "published" to 1766000000, "publisher_name" to "Yayasan Pesisir", "publisher_avatar" to "img/penggalang-11.png"))
        s.tap("Inbox")
        s.settle(5_000)
        s.print()
        assertTrue(s.shown().toString(), "Donasi ke Bangun Kembali Rumah Korban Gempa Cianjur" in s.shown())
        val shell = s.activity as MainActivity
        assertEquals(UpdateStatus.NoUpdate, runBlocking { shell.inAppUpdateRepository.getUpdateStatus() })
        assertFalse(s.shown().toString(), "Pembaruan aplikasi siap dipasang." in s.shown())
    }

    @Test
    fun aDownloadedUpdateIsOfferedForInstall() {
        SignedIn.user()
        val play = MainActivity.updateService(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2); setUpdatePriority(3) }
        val s = Steps.launch()
        s.tap("Mengerti")
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        s.waitFor("Pembaruan aplikasi siap dipasang.").print()
        assertFalse(play.isInstallSplashScreenVisible)
        s.tap("Mulai ulang")
        assertTrue(play.isInstallSplashScreenVisible)
    }
}
