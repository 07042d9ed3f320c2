package com.alvitec.android.inbox.feature.v3

import androidx.fragment.app.FragmentActivity
import app.screens.NewsUpdateDialog
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import inbox.navigation.InboxNavigatorImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn

// The inbox against the API stand-in, signed in: the campaigns with updates and the unread count on the news tab; a
// campaign's updates opened (read on the stand-in), one update's news sheet, and the count going down.
@RunWith(StartProgram.ManifestProviders::class)
class InboxJobTest {
    @Test
    fun readsACampaignsUpdates() {
        SignedIn.user()
        val s = Steps.start(InboxNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), null, null))
        s.settle(5_000)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Donasi ke Bantu Adik Rina Sembuh dari Leukemia", "Donasi ke Darurat Banjir Bandang Garut", " (4)")))
        // the pager keeps the messages page composed beside the news, ready for a swipe: it holds the messages, not the news again
        assertTrue(s.shown().toString(), "Belum ada pesan" in s.shown())
        s.tap("Donasi ke Bantu Adik Rina Sembuh dari Leukemia")
        s.settle(5_000)
        s.print()
        assertTrue(s.shown().toString(), "Adik Rina mulai kemoterapi" in s.shown())
        // an update's "see detail": the news sheet over the page
        s.tap("Lihat detail")
        s.print()
        assertTrue(s.shown().toString(), "Publisher Avatar" in s.shown())
        assertTrue((s.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("News-Update") is NewsUpdateDialog)
        s.back()
        s.back()
        s.settle(5_000)
        s.print()
        assertTrue(s.shown().toString(), " (2)" in s.shown())
        s.tap("Pesan")
        assertTrue(s.shown().toString(), "Belum ada pesan" in s.shown())
    }
}
