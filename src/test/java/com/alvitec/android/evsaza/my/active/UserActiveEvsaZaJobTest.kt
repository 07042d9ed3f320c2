package com.alvitec.android.evsaza.my.active

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.SignedIn
import testsupport.waitFor

// My auto-donations (from the account tab) of a user with four program schedules (the seed's Rudi): the page shows three and "Lihat semua" opens the page of
// all the user's program schedules (UserActiveEvsaZaActivity), whose row opens that schedule's detail. A tall screen,
// so that the page lays out all four rows.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class UserActiveEvsaZaJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun seeAllListsEveryProgramScheduleAndOpensOne() {
        SignedIn.user("rudi.hartono@contoh.id", "email")
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Account", "tap Donasi Otomatis")) s.run(step)
        s.waitFor("Menampilkan 3 dari 4 program")
        s.tap("Lihat semua")
        s.waitFor("Jumat Berkah")
        assertEquals("UserActiveEvsaZaActivity", s.activity.javaClass.simpleName)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Rp2.000 • Setiap hari, 09:00",
            "Rp30.000 • Setiap tanggal 25, 09:00", "Rp10.000 • Setiap hari, 09:00", "Rp150.000 • Setiap Jumat, 11:00")))
        s.tap("Zakat Penghasilan Bulanan")
        s.waitFor("Rp30.000")
        assertEquals("MyEvsaZaDetailActivity", s.activity.javaClass.simpleName)
    }
}
