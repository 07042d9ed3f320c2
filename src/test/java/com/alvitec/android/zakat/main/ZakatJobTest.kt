package com.alvitec.android.zakat.main

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import testsupport.SignedIn
import zakat.navigation.ZakatNavigatorImpl
import java.time.Duration

// The zakat job from the zakat home that the program's navigator opens: the calculator asks the stand-in for the
// profession and the maal zakat, the pay sheet shows each result and its institutions; an income under the nisab
// gets the sheet's not-obliged text; the fitrah tab asks it for the zakat of a count of people.
@RunWith(StartProgram.ManifestProviders::class)
class ZakatJobTest {
    @Before
    fun signIn() {
        // Frames come with the looper's clock (shimmers animate forever; an auto-advancing clock never idles).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        SignedIn.user()
    }

    @Test
    fun calculatesProfessionMaalAndFitrahZakatAndTellsAnIncomeUnderTheNisab() {
        val s = Steps.start(ZakatNavigatorImpl().createIntent(RuntimeEnvironment.getApplication()))
        s.tap("Kalkulator")
        s.type("Penghasilan per bulan", "15000000")
        s.tap("Hitung Zakat Profesi")
        assertTrue(s.shown().containsAll(listOf("Hasil perhitungan zakat profesi", "Rp375.000")))
        s.tap("Pilih lembaga amil zakat")
        assertTrue(s.activity.javaClass.simpleName == "RegisteredLAZActivity" && "Yayasan Rumah Sehat Nusantara" in s.shown())
        s.back()
        s.back()

        s.tap("Maal")
        s.type("Tabungan dan deposito", "150000000")
        s.type("Utang pribadi", "10000000")
        s.tap("Hitung Zakat Maal")
        assertTrue(s.shown().containsAll(listOf("Hasil perhitungan zakat maal", "Rp3.500.000")))
        s.back()

        s.type("Penghasilan per bulan", "5000000")
        s.tap("Hitung Zakat Profesi")
        assertTrue(s.shown().any { it.startsWith("Penghasilanmu belum mencapai nisab") })
        s.back()

        s.tap("Fitrah")
        s.type("Jumlah orang", "3")
        s.tap("Hitung Zakat Fitrah")
        assertTrue(s.shown().toString(), "Rp135.000" in s.shown())
    }
}
