package com.alvitec.android.mimezo.detail

import app.di.provider2.MimezoNavigatorImpl
import app.home.HomeSeeAllSource
import com.alvitec.android.mimezo.list.MimezoListActivity
import com.alvitec.android.mimezo.list.blockedusers.MimezoBlockedUsersActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Store
import server.obj
import testsupport.SignedIn
import testsupport.navigated

// The doa (mimezo) jobs against the API stand-in, signed in as the seeded user: the user's doas listed, a doa's page
// (amin, report, block its writer), and the blocked writer listed on the settings' blocked-users page (from the start)
// and unblocked.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class MimezoJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun listsAminsReportsAndBlocks() {
        SignedIn.user()
        // Eight older doas make a second page (ten a page), the last: its doas are listed too, at the list's end.
        repeat(8) { Store.insert("mimezo", obj("user_id" to "3", "secondary_id" to "usr-0003", "full_name" to "Dewi Lestari", "avatar" to "", "campaign_id" to 103, "dua" to "Doa lama ${it + 1}", "created" to 1_700_000_000L - it)) }
        val list = Steps.start(MimezoListActivity.createIntent(app, HomeSeeAllSource.HOMEPAGE_SEE_ALL, null))
        list.run("wait")
        list.print()
        assertTrue(list.shown().toString(), "Semoga anak-anak pesisir Lombok meraih cita-citanya." in list.shown())
        list.tap("Aamiin") // the newest doa's, on the all-doa page
        assertEquals(listOf("205"), Store.table("mimezo_amens").map { it["doa_id"].asString })
        assertTrue(list.shown().toString(), list.finds("Doa lama 8"))

        val s = Steps.start(navigated { MimezoNavigatorImpl().openScreen(it, "202") })
        s.print()
        assertTrue(s.shown().toString(), "Ya Allah, angkatlah penyakit adik Rina." in s.shown())
        s.tap("Aamiin")
        assertEquals(listOf("205", "202"), Store.table("mimezo_amens").map { it["doa_id"].asString })
        s.tap("Lainnya")
        s.tap("Laporkan doa")
        s.type("Tulis alasan laporanmu", "Isi doa tidak pantas")
        s.tap("Laporkan")
        s.print()
        assertEquals("Isi doa tidak pantas", Store.table("mimezo_reports").single()["report"].asString)
        assertTrue(s.shown().toString(), "Laporan terkirim" in s.shown())
        s.tap("Lainnya")
        s.tap("Blokir pengguna")
        // Blocked: the doa's page closes.
        s.tap("Blokir")
        assertEquals("usr-0002", Store.table("mimezo_blocks").single()["secondary_id"].asString)

        // The blocked users, from the start: the account tab's Setting, its blocked-users row.
        val blocked = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Account", "tap Setting", "tap Daftar pengguna diblokir", "wait")) blocked.run(step)
        assertEquals(MimezoBlockedUsersActivity::class.java, blocked.activity.javaClass)
        blocked.print()
        assertTrue(blocked.shown().toString(), blocked.shown().any { "Budi Santoso" in it })
        // Unblocked from the list's button and its confirming sheet: the list is empty again.
        blocked.tap("Buka blokir")
        blocked.tap("Buka blokir")
        assertTrue(blocked.shown().toString(), "Belum ada pengguna yang kamu blokir" in blocked.shown() && Store.table("mimezo_blocks").isEmpty())
    }
}
