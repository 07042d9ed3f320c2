package com.alvitec.android.ui.deeplink

import android.content.Intent
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import com.alvitec.android.explore.view.ExploreDonationActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// A streak-recovery period of 0 days runs from today to yesterday: the server refuses it, and the recovery page (as my
// donations opens it) shows "Pemulihan streak belum tersedia", whose "Donasi sekarang" fires ktbs://donasi.
@RunWith(StartProgram.ManifestProviders::class)
class StreakRecoveryLinkJobTest {
    @Test
    fun theRecoveryNotYetAvailableGoesOnToDonate() {
        SignedIn.user()
        Store.table("streak_config").single().addProperty("days", 0)
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), TorteVexMainActivity::class.java))
        s.waitFor("Pemulihan streak belum tersedia").tap("Donasi sekarang")
        assertEquals(page(ExploreDonationActivity::class.java), s.reached(page(ExploreDonationActivity::class.java)))
    }
}
