package com.alvitec.android.mimezo.list

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvitec.android.mimezo.R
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
import testsupport.Donations
import testsupport.SignedIn

// The "Doa saya" tab of the doa list against the API stand-in, signed in as the seeded user: only their own doas,
// newest first, with the doa written as a paid donation's comment; one deleted through its menu and the confirming
// dialog, which the stand-in removes.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class MimezoListJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun listsAndDeletesMyDoas() {
        SignedIn.user()
        // A doa is written as a donation's comment; the donation is paid (a test alone may set it so).
        Donations.create(103, 20_000, 7, comment = "Semoga beasiswa ini membawa berkah.")
        Store.table("donations").last().addProperty("status_id", 4)
        val s = Steps.start(MimezoListActivity.DeepLinkIntents.intentForDeepLinkMethod(RuntimeEnvironment.getApplication(), Bundle().apply { putString("type", "mine") }))
        s.run("wait")
        s.print()
        val mine = s.activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun doas() = (0 until mine.childCount).mapNotNull { mine.getChildAt(it).findViewById<TextView>(R.id.textViewDoa)?.text?.toString() }
        val older = listOf("Semoga anak-anak pesisir Lombok meraih cita-citanya.", "Semoga adik Rina lekas sembuh dan kembali ceria.", "Semoga cepat pulih")
        assertEquals(listOf("Semoga beasiswa ini membawa berkah.") + older, doas())

        // The first doa's menu (its "Lainnya" button), then the confirming dialog.
        s.tap("Lainnya")
        s.tap("Hapus doa")
        s.tap("Hapus")
        s.print()
        assertEquals(older, Store.table("mimezo").filter { it["user_id"].asString == "1" }.sortedByDescending { it["created"].asLong }.map { it["dua"].asString })
        assertEquals(older, doas())
        assertTrue(s.shown().toString(), "toast: Doa berhasil dihapus" in s.shown())
    }
}
