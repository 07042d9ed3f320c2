package app.donation.state

import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.FragmentActivity
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// A wakaf from its campaign's page (from the home feed), with CleverTap's "tipping" on by its product-config default (the V2 sheet): the method picked beside the amount stands on
// the sheet; the donor named on the sheet is confirmed on the wakaf sheet, whose pay button creates the wakaf and opens its payment instruction.
@RunWith(StartProgram.ManifestProviders::class)
class WakafJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun wakafIsConfirmedOnItsSheetThenPaid() {
        SignedIn.user()
        val s = Steps.launch()
        for (step in listOf("tap Mengerti", "tap Wakaf Sumur untuk Sekolah Desa Sumba")) s.run(step)
        s.settle(4_000)
        val before = Store.table("donations").size
        for (step in listOf("tap Donasi sekarang", "type Nominal donasi lainnya=50000", "tap Lanjut pembayaran", "tap BCA Virtual Account", "tap Orang lain")) s.run(step).also { s.print() }
        assertTrue(s.shown().toString(), "Nama lengkap penerima" in s.shown()) // "Orang lain" asks for the other person's name
        s.run("tap Lanjut pembayaran wakaf")
        val unnamed = s.waitFor("Nama belum diisi").shown()
        assertTrue(unnamed.toString(), "Nama belum diisi" in unnamed && "Konfirmasi wakaf" !in unnamed) // no name: no confirmation
        for (step in listOf("tap Diri sendiri", "type Nama lengkap=Siti Rahmawati", "type Email=siti@contoh.id", "type Nomor ponsel=081234567890", "tap Lanjut pembayaran wakaf")) s.run(step).also { s.print() }
        assertTrue((s.activity as FragmentActivity).supportFragmentManager.findFragmentByTag(WakafPaymentFragment.TAG) != null)
        assertTrue(s.shown().toString(), "Wakaf sarana air bersih" in s.shown()) // "Tujuan wakaf": 104's wakaf detail type
        assertEquals(before, Store.table("donations").size)
        for (step in listOf("tap Lanjut pembayaran", "wait")) s.run(step).also { s.print() }
        val wakaf = Store.table("donations").last()
        assertEquals(listOf("104", "50000", "7"), listOf("campaign_id", "amount", "payment_method_id").map { wakaf.get(it).asString })
        assertTrue(s.activity is PaymentInstructionActivity)
    }
}
