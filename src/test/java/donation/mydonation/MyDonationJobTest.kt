package donation.mydonation

import android.content.Intent
import com.alvitec.android.donation.calendar.DonationCalendarActivity
import com.alvitec.android.donation.donatedcategory.DonatedCategoryActivity
import com.alvitec.android.donation.history.DonationHistoryListActivity
import com.alvitec.android.payment.digitalwallet.DigitalWalletActivity
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import app.share3.ShareNavigator
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.Donations
import testsupport.SignedIn

// The donations just made (two campaigns, two methods) in the my-donation tab, the history, the donated categories and
// the calendar; the linked e-wallets and the streak recovery pages.
@RunWith(StartProgram.ManifestProviders::class)
class MyDonationJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun donationsJustMadeAreListed() {
        SignedIn.user()
        Donations.create(101, 50_000, 7)
        Donations.create(105, 25_000, 6)
        val main = Steps.start(ShareNavigator().createIntent(app))
        main.tap("My donation")
        main.settle(3_000)
        main.print()
        assertTrue(main.shown().toString(), main.shown().any { "berdonasi 3 kali" in it })
        fun open(screen: Class<*>) = Steps.start(Intent(app, screen)).apply { settle(3_000); print() }
        val categories = open(DonatedCategoryActivity::class.java).shown()
        assertEquals(listOf("1x", "Bantuan Medis", "2x", "Bencana Alam"), categories.filter { it == "1x" || it == "2x" || it == "Bantuan Medis" || it == "Bencana Alam" })
        assertTrue(open(DonationCalendarActivity::class.java).shown().contains("donation-calendar-icon-streak-donated"))
        open(DonationHistoryListActivity::class.java)
        // No e-wallet linked (GoPay answers unlinked): the linked e-wallets page closes itself.
        assertTrue(runCatching { Steps.start(Intent(app, DigitalWalletActivity::class.java)).apply { settle(3_000) }.activity }.isFailure)
        open(TorteVexMainActivity::class.java)
    }
}
