package com.alvitec.android.evsaza.my

import app.evsaza.ui3.EvsaZaNavigatorImpl
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// My auto-donations as the program's navigator opens them: a user with no schedule is offered to activate one; the
// status page lists the stand-in's programs, a program opens its activation form with the wallet balance,
// an amount under the minimum gets the minimum's text, and an amount typed and confirmed activates the schedule.
@RunWith(StartProgram.ManifestProviders::class)
class EvsaZaJobTest {
    @Test
    fun aUserWithoutSchedulesPicksAProgramToActivate() {
        SignedIn.user()
        val s = Steps.start(EvsaZaNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), EvsaZaEntryFrom.ACCOUNT))
        s.settle(2000)
        assertTrue(s.shown().toString(), "Kamu belum punya Donasi Otomatis untuk program." in s.shown())
        s.tap("Aktifkan Donasi Otomatis")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Pilih program Donasi Otomatis", "Sedekah Subuh", "Jumat Berkah")))
        s.tap("Zakat Penghasilan Bulanan")
        assertEquals("ActivateEvsaZaActivity", s.activity.javaClass.simpleName)
        s.waitFor("250.000")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Nominal per bulan", "250.000", "Didonasikan setiap tanggal gajian")))
        s.type("text-input-amount-label", "500")
        s.tap("Aktifkan Donasi Otomatis")
        assertTrue(s.shown().toString(), "Minimal donasi Rp1.000" in s.shown())
        s.type("text-input-amount-label", "30000")
        for (step in listOf("tap Tanggal", "tap 15", "tap Jam", "tap 10:00", "tap Aktifkan Donasi Otomatis")) s.run(step)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Zakat Penghasilan Bulanan", "Bulanan", "15", "10:00 WIB")))
        s.tap("Aktifkan isi saldo otomatis")
        s.waitFor("Donasi Otomatis untuk Zakat Penghasilan Bulanan aktif")
        assertEquals("EvsaZaSuccessActivity", s.activity.javaClass.simpleName)
        val schedule = Store.table("evsaza_schedules").single { it.get("user_id").asString == "1" }
        assertEquals(listOf("ACTIVE", "30000", "MONTHLY", "15", "10:00"), listOf("status", "amount", "interval", "run_date", "run_time").map { schedule.get(it).asString })
    }
}
