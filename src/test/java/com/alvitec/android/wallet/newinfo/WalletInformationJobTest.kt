package com.alvitec.android.wallet.newinfo

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.SignedIn
import testsupport.waitFor

// The wallet information sheet, as the home feed's wallet card opens it (a finger on the card beside its "Isi saldo"
// label; the feed has the wallet section that the stand-in's seed lists): its pages (the remote-config default
// `kantong_donasi_info`), its "Next" counts down, disabled, for five
// seconds; its FAQ opens in the app's web page; then "Next" opens the top-up sheet, whose VA top-up goes on to its
// payment instruction; back on the home, the card shows the pending top-up, and a tap beside it shows the sheet again.
@RunWith(StartProgram.ManifestProviders::class)
class WalletInformationJobTest {
    @Test
    fun theHomeWalletCardShowsTheInformationSheetThenTheTopUp() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Isi saldo")
        listOf("tap Mengerti", "tap beside Isi saldo").forEach(s::run)
        s.waitFor("Next (")
        assertTrue(s.shown().toString(), s.shown().any { it.startsWith("Next (") } && "Next" !in s.shown() && "Kenalan dengan Kantong Donasi" in s.shown())
        s.run("tap buttonMore")
        assertEquals(WebActivity::class.java, s.activity.javaClass)
        s.run("back")
        val deadline = System.currentTimeMillis() + 20_000
        while ("Next" !in s.shown() && System.currentTimeMillis() < deadline) s.settle()
        listOf("tap Next", "type Nominal isi saldo=65000", "tap Lanjutkan", "tap BNI Virtual Account").forEach(s::run)
        s.waitFor("Nomor Virtual Account")
        s.print()
        assertTrue(s.shown().toString(), "Jumlah isi saldo" in s.shown() && "Rp65.000" in s.shown())
        listOf("tap Kembali ke beranda", "tap beside Isi saldo tertunda").forEach(s::run)
        s.waitFor("Next (")
        s.print()
        assertTrue(s.shown().toString(), s.shown().any { it.startsWith("Next (") })
    }
}
