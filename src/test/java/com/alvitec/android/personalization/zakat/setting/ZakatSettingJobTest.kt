package com.alvitec.android.personalization.zakat.setting

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import zakat.intent.ZakatSettingIntentFactory

// The zakat setting that the account page opens (its navigator's intent, no setting saved yet): an income under
// the nisab keeps "Simpan" off; 15,000,000 a month is computed by the stand-in, the frequency picker sets a yearly
// reminder, and the setting is saved there for the user.
@RunWith(StartProgram.ManifestProviders::class)
class ZakatSettingJobTest {
    @Test
    fun savesTheProfessionZakatSettingOnceTheNisabIsReached() {
        val user = SignedIn.user()
        val s = Steps.start(ZakatSettingIntentFactory().createIntent(RuntimeEnvironment.getApplication(), "MONTHLY", 0, 0, 0, 0, false))
        s.type("0", "5000000")
        s.tap("Simpan")
        assertTrue(s.shown().toString(), s.shown().none { "Rp" in it } && Store.table("zakat_settings").isEmpty())

        s.type("5.000.000", "15000000")
        assertTrue(s.shown().toString(), s.shown().any { "375.000" in it })
        s.tap("Atur pengingat")
        s.tap("Setahun sekali")
        s.tap("Simpan")
        s.back()
        assertTrue(s.shown().toString(), s.shown().any { it.startsWith("Setiap bulan ") })
        s.tap("Simpan")
        assertTrue(s.shown().toString(), "toast: Pengaturan zakat disimpan" in s.shown())
        val saved = Store.table("zakat_settings").single { it.get("user_id").asString == user.get("id").asString }
        assertEquals(375_000L, saved.get("zakat_amount").asLong)
        assertEquals(15_000_000L, saved.getAsJsonObject("personal_income").get("income").asLong)
        assertEquals("annually", saved.getAsJsonObject("frequency_option").get("period").asString)
    }
}
