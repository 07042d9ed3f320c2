package com.alvitec.android.donation.tortevex

import android.content.Intent
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import com.alvitec.android.donation.tortevex.paymentstatus.ui.TorteVexPaymentStatusActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn

// Streak recovery: the missed days chosen all, a nominal per day, paid: the recovery is stored for those days and its
// payment status page opens.
@RunWith(StartProgram.ManifestProviders::class)
class TorteVexJobTest {
    @Test
    fun recoversTheMissedDays() {
        SignedIn.user()
        val s = Steps.start(Intent(RuntimeEnvironment.getApplication(), TorteVexMainActivity::class.java))
        s.settle(3_000)
        for (step in listOf("tap streak-recovery-check-box-footer", "tap Lanjutkan", "type Nominal donasi per hari=2000", "tap Bayar", "wait")) {
            s.run(step)
            s.print()
        }
        val recovery = Store.table("donations").last()
        assertEquals(7, recovery.getAsJsonArray("recovery_dates").size())
        assertEquals(2000L, recovery.get("amount_per_day").asLong)
        assertTrue(s.activity is TorteVexPaymentStatusActivity)
    }
}
