package com.alvitec.android.evsaza.my.detail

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

// My auto-donations of a user with two schedules (a program and a campaign): both listed with their amount and
// interval; the program's detail pauses it with the stop reason "Ingin berhenti sementara", the other stays active;
// "Aktifkan lagi" on the paused one opens the activation sheet on its own weekly plan; a new amount confirmed there
// activates it again (PUT .../enable) on that plan.
@RunWith(StartProgram.ManifestProviders::class)
class MyEvsaZaStopJobTest {
    @Test
    fun pausesOneOfTwoSchedulesAndOffersToActivateItAgain() {
        SignedIn.user("dewi.lestari@contoh.id", "email")
        val s = Steps.start(EvsaZaNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), EvsaZaEntryFrom.ACCOUNT))
        s.settle(2000)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Rp25.000 • Setiap Jumat, 11:00", "Rp50.000 • Setiap tanggal 5, 09:00")))
        s.tap("Jumat Berkah")
        s.tap("Hentikan Donasi Otomatis")
        s.tap("Ingin berhenti sementara")
        s.tap("Kirim")
        s.settle(2000)
        s.print()
        assertEquals(listOf("PAUSED", "ACTIVE"), Store.table("evsaza_schedules").filter { it.get("user_id").asInt == 3 }.map { it.get("status").asString })
        s.tap("Jumat Berkah")
        s.tap("Aktifkan lagi")
        s.waitFor("100.000")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Nominal per minggu", "25.000", "100.000", "Aktifkan Donasi Otomatis")))
        s.type("text-input-amount-label", "30000")
        s.tap("Aktifkan Donasi Otomatis")
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Rp30.000", "Mingguan", "Jumat", "11:00 WIB")))
        s.tap("Aktifkan isi saldo otomatis")
        s.waitFor("Donasi Otomatis untuk Jumat Berkah aktif")
        assertTrue(s.shown().toString(), "Donasi Otomatis untuk Jumat Berkah aktif" in s.shown())
        val again = Store.table("evsaza_schedules").first()
        assertEquals(listOf("ACTIVE", "30000", "WEEKLY", "FRIDAY", "11:00"), listOf("status", "amount", "interval", "run_day", "run_time").map { again.get(it).asString })
        // The campaign's schedule edited ("Atur jadwal"): its confirmation sheet shows the schedule's own date and time.
        val edit = Steps.start(EvsaZaNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), EvsaZaEntryFrom.ACCOUNT))
        for (step in listOf("tap Beasiswa Anak Pesisir Lombok", "tap Atur jadwal", "type text-input-amount-label=60000", "tap Simpan")) edit.run(step)
        assertTrue(edit.shown().toString(), edit.shown().containsAll(listOf("5", "09:00 WIB")) && "00:00 WIB" !in edit.shown())
    }

    // The same page's "Tambah galang dana" banner under the lists ("Pilih galang dana") opens the list to pick from; the
    // toolbar's back arrow closes the page.
    @Test
    fun theAddCampaignBannerOpensTheListAndTheToolbarBackCloses() {
        SignedIn.user("dewi.lestari@contoh.id", "email")
        val s = Steps.start(EvsaZaNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), EvsaZaEntryFrom.ACCOUNT))
        s.tap("Pilih galang dana")
        assertEquals("EvsaZaProgramListActivity", s.activity.javaClass.simpleName)
        s.back()
        s.tap("toolbar-left-icon")
        assertEquals(null, runCatching { s.activity.javaClass.simpleName }.getOrNull())
    }
}
