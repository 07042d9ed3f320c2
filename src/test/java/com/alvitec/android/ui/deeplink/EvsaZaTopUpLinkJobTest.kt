package com.alvitec.android.ui.deeplink

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.SignedIn
import testsupport.waitFor

// Rudi's wallet holds nothing; his paused weekly schedule of 150.000 (the seed's) needs more: its detail page (from all
// of my auto-donations, from the account tab) offers "Isi saldo", which fires ktbs://topupsaldo: the shell with the top-up sheet.
@RunWith(StartProgram.ManifestProviders::class)
class EvsaZaTopUpLinkJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun aPausedAutoDonationBeyondTheBalanceOffersTheTopUp() {
        SignedIn.user("rudi.hartono@contoh.id", "email")
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Account", "tap Donasi Otomatis")) s.run(step)
        s.waitFor("Lihat semua").tap("Lihat semua")
        s.waitFor("Jumat Berkah").tap("Jumat Berkah")
        s.waitFor("Saldo kamu tidak cukup").tap("Isi saldo")
        assertEquals(topUp, s.reached(topUp))
    }
}
