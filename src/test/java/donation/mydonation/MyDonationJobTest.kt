package donation.mydonation

import android.content.Intent
import android.widget.DatePicker
import androidx.fragment.app.FragmentActivity
import com.alvitec.kbpl.dialog.DatePickerDialogFragment
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.alvitec.android.donation.calendar.DonationCalendarActivity
import com.alvitec.android.donation.donatedcategory.DonatedCategoryActivity
import com.alvitec.android.donation.history.DonationHistoryListActivity
import com.alvitec.android.donation.donationstatus.DonationStatusActivity
import com.alvitec.android.payment.digitalwallet.DigitalWalletActivity
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import app.share3.ShareNavigator
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.Donations
import testsupport.SignedIn
import testsupport.waitFor

// The donations just made (two campaigns, two methods) in the my-donation tab (its introduction sheet first), the history,
// the donated categories and the calendar (a month picked); the linked e-wallets and the streak recovery pages; the shell
// started again does not show the introduction.
@RunWith(StartProgram.ManifestProviders::class)
class MyDonationJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun donationsJustMadeAreListed() {
        SignedIn.user()
        Donations.create(101, 50_000, 7)
        Donations.create(105, 25_000, 6)
        val main = Steps.start(ShareNavigator().createIntent(app))
        main.settle()
        assertTrue(main.screenName(), main.screenName().endsWith("MyDonationIntroduceDialog")) // shown once, on the shell's first start
        main.tap("Mengerti")
        assertFalse(main.screenName(), main.screenName().endsWith("MyDonationIntroduceDialog"))
        main.tap("My donation")
        main.settle(3_000)
        main.print()
        assertTrue(main.shown().toString(), main.shown().any { "berdonasi 3 kali sejak 06 Desember 2025." in it }) // the first donation's date as the app shows dates
        main.tap("Lihat Semua @ Riwayat donasi") // of the page's "Lihat Semua" (all in one list), the one beside its title
        assertTrue(main.screenName(), main.activity is DonationHistoryListActivity)
        fun open(screen: Class<*>) = Steps.start(Intent(app, screen)).apply { settle(3_000); print() }
        val categories = open(DonatedCategoryActivity::class.java).shown()
        assertEquals(listOf("1x", "Bantuan Medis", "2x", "Bencana Alam"), categories.filter { it == "1x" || it == "2x" || it == "Bantuan Medis" || it == "Bencana Alam" })
        val calendar = open(DonationCalendarActivity::class.java)
        assertTrue(calendar.shown().contains("donation-calendar-icon-streak-donated"))
        // the month picker: November picked (as a user spins it) shows November
        val month = YearMonth.now().minusMonths(1)
        calendar.tap(month.plusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale("id"))))
        calendar.activity.let { it as FragmentActivity }.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single()
            .requireView().findViewById<DatePicker>(com.alvitec.kbpl.R.id.datePicker).updateDate(month.year, month.monthValue - 1, 1)
        calendar.tap("OK")
        calendar.print()
        assertTrue(calendar.shown().toString(), month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale("id"))) in calendar.shown())
        // the history page: this month's label, then the two pending rows (total invoiced, fee included), newest first
        val history = open(DonationHistoryListActivity::class.java).waitFor("Darurat Banjir Bandang Garut").shown()
        val rows = listOf("Rp25.175", "Pending", "Darurat Banjir Bandang Garut", "Rp54.000", "Pending", "Bantu Adik Rina Sembuh dari Leukemia")
        assertEquals(history.toString(), rows, history.filter { it in rows }.take(6))
        // the seeded paid donation's status page (its verification time in epoch milliseconds)
        val paid = open(DonationHistoryListActivity::class.java).waitFor("Darurat Banjir Bandang Garut")
        paid.tap("Bangun Kembali Rumah Korban Gempa Cianjur")
        paid.waitFor("Berhasil").print()
        assertTrue(paid.shown().toString(), paid.activity is DonationStatusActivity && "Berhasil" in paid.shown())
        // No e-wallet linked (GoPay answers unlinked): the linked e-wallets page closes itself.
        assertTrue(runCatching { Steps.start(Intent(app, DigitalWalletActivity::class.java)).apply { settle(3_000) }.activity }.isFailure)
        open(TorteVexMainActivity::class.java)
        // The shell started again, as the splash starts it: the introduction's "Mengerti" was remembered.
        val again = Steps.launch().apply { settle() }
        assertTrue(again.screenName(), again.activity is com.alvitec.android.ui.main.MainActivity)
        assertFalse(again.screenName(), again.screenName().endsWith("MyDonationIntroduceDialog"))
    }
}
