package com.alvitec.android.zakat.main

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.SignedIn
import testsupport.waitFor

// The pay-zakat sheet as the main shell opens it: with no setting saved, the home feed's zakat section (the stand-in's
// seed lists it) opens the zakat setting page, where the user saves an income; the home, pulled to refresh, shows the
// saved setting, and its "Bayar sekarang" sends the shell's effect, which shows the sheet with the saved amount.
@Config(qualifiers = "w411dp-h914dp")
@RunWith(StartProgram.ManifestProviders::class)
class ZakatHomeSheetJobTest {
    @Test
    fun theZakatSettingSavedFromTheHomeOpensThePaySheetWithItsAmount() {
        SignedIn.user()
        val s = Steps.launch()
        listOf("tap Mengerti", "tap Atur sekarang", "type 0=15000000", "tap Simpan", "pull").forEach { s.run(it) }
        s.tap("set preference bayar sekarang button")
        s.waitFor("Hasil perhitungan zakat profesi")
        assertTrue(s.screenName(), "AlleLorDialog" in s.screenName())
        val sheet = s.shown().dropWhile { it != "Pilih lembaga amil zakat" } // the sheet's window, over the feed
        assertTrue(sheet.toString(), "Rp375.000" in sheet && "Hasil perhitungan zakat profesi" in sheet)
    }
}
