package com.alvitec.android.wallet.ui.elmelin

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// The auto top-up as Dewi, whose seeded GoPay account is active: the confirmation opens the process page over the shell
// (ShareNavigator's task stack, which Android starts in order), which sets the plan up (ACTIVE) and goes on to its success
// page; "Dompet Donasi" there opens the plan's detail.
@RunWith(StartProgram.ManifestProviders::class)
class ElmeLinLinkedGoPayJobTest {
    @Test
    fun aLinkedGoPaySetsThePlanUpAndShowsItsDetail() {
        SignedIn.user("085711112222")
        val s = Steps.launch().waitFor("Mengerti")
        listOf("tap Mengerti", "tap Account", "tap 100.000", "tap Isi Saldo", "tap e-wallet", "type Nominal isi saldo=50000", "tap Lanjutkan",
            "tap BCA Virtual Account", "tap Aktifkan Isi Saldo Otomatis", "tap Hubungkan dompet digital", "tap Dompet Donasi").forEach(s::run)
        s.waitFor("Rp51.000").print()
        assertTrue(s.screenName(), s.activity is ElmeLinDetailActivity && "Rp51.000" in s.shown())
        assertTrue(s.shown().toString(), "Pembayaran berikutnya " + java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta")).let { t -> t.withDayOfMonth(26).let { if (it.isAfter(t)) it else it.plusMonths(1) } }.format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale("id"))) in s.shown().joinToString(" "))
        assertEquals("ACTIVE", Store.find("auto_topup_plans", 3, "user_id")!!.get("status").asString)
    }
}
