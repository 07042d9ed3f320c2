package com.alvitec.android.donation.tortevex

import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import com.alvitec.android.donation.tortevex.paymentstatus.ui.TorteVexPaymentStatusActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Store
import testsupport.SignedIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// Streak recovery, from My donation's entry: the missed days chosen all, a nominal per day (the page names the category it
// goes to), paid: the recovery is stored for those days and its payment status page thanks the user by name.
@RunWith(StartProgram.ManifestProviders::class)
class TorteVexJobTest {
    @Test
    fun recoversTheMissedDays() {
        val user = SignedIn.user()
        // From the start: My donation's entry.
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap My donation", "tap Pulihkan streak yang terlewat", "wait")) s.run(step)
        assertTrue(s.activity.javaClass.name, s.activity is TorteVexMainActivity)
        for (step in listOf("tap streak-recovery-check-box-footer", "tap Lanjutkan", "type Nominal donasi per hari=500", "type Nominal donasi per hari=2000", "tap Bayar", "wait")) {
            // a nominal below the minimum quotes the minimum as the page's other amounts show money
            if (step.endsWith("=2000")) assertTrue(s.shown().toString(), "Minimal donasi Rp1.000 dan kelipatan ribuan" in s.shown())
            if (step == "tap Bayar") assertTrue(s.shown().toString(), "Bencana Alam" in s.shown())
            s.run(step)
            s.print()
        }
        val recovery = Store.table("donations").last()
        assertEquals(7, recovery.getAsJsonArray("recovery_dates").size())
        assertEquals(2000L, recovery.get("amount_per_day").asLong)
        assertTrue(s.activity is TorteVexPaymentStatusActivity)
        assertTrue(s.shown().toString(), "Terima kasih, ${user.get("full_name").asString}!" in s.shown())
        assertTrue(s.shown().toString(), recovery.getAsJsonArray("recovery_dates").all { LocalDate.parse(it.asString).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("in", "ID"))) in s.shown() })
    }
}
