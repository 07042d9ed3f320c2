package com.alvitec.android.zakat.main

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import server.Store
import server.obj
import testsupport.SignedIn
import testsupport.waitFor

// The pay-zakat sheet as the main shell opens it: the home feed's zakat section (the stand-in's seed lists it, below the
// news) shows the user's saved setting, and its "Bayar sekarang" sends the shell's effect, which shows the sheet with the
// saved amount.
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(StartProgram.ManifestProviders::class)
class ZakatHomeSheetJobTest {
    @Test
    fun theHomeZakatSectionOpensThePaySheetWithTheSavedAmount() {
        val user = SignedIn.user()
        Store.insert("zakat_settings", obj("user_id" to user.get("id").asLong, "zakat" to true, "nisab" to true, "zakat_amount" to 375_000,
            "fixed_zakat_amount" to 375_000, "frequency_option" to obj("period" to "monthly", "date" to 15, "time" to "20:30", "month" to 1),
            "personal_income" to obj("income" to 15_000_000, "debt" to 0, "other_income" to 0)))
        val s = Steps.launch().waitFor("set preference bayar sekarang button")
        s.tap("set preference bayar sekarang button")
        s.waitFor("Hasil perhitungan zakat profesi")
        assertTrue(s.screenName(), "AlleLorDialog" in s.screenName())
        val sheet = s.shown().dropWhile { it != "Pilih lembaga amil zakat" } // the sheet's window, over the feed
        assertTrue(sheet.toString(), "Rp375.000" in sheet && "Hasil perhitungan zakat profesi" in sheet)
    }
}
