package com.alvitec.android.ui.main

import app.share3.ShareNavigator
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn

// The shell's inbox badge, signed in: the stand-in's unread news count, handed on by the inbox tab; a campaign's
// updates read (marked read on the stand-in) bring it down.
@RunWith(StartProgram.ManifestProviders::class)
class InboxBadgeJobTest {
    @Test
    fun badgeShowsTheServersUnreadCount() {
        SignedIn.user()
        val s = Steps.start(ShareNavigator().createIntent(RuntimeEnvironment.getApplication()))
        s.settle(5_000)
        fun badge() = s.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).getBadge(R.id.menu_inbox)?.number
        assertEquals(4, badge())
        s.tap("Inbox")
        s.tap("Donasi ke Bantu Adik Rina Sembuh dari Leukemia")
        s.settle(5_000)
        s.back()
        s.settle(5_000)
        assertEquals(2, badge())
    }
}
