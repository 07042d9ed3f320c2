package app.account2

import analytics4.EventSink
import app.user.repository.PaymentRepository
import donation.tracker.AutoDonationTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RecordingEventSink
import testsupport.fake
import testsupport.session
import testsupport.unused

class AccountAnalyticsHandlerTest {

    // The account screen's taps reach their trackers: the automatic-donation tap goes to the
    // automatic-donation tracker as an account click, and logging out is logged by its name alone.
    @Test
    fun tapsReachTheirTrackers() {
        val logged = mutableListOf<Pair<String, List<Any?>?>>()
        val sink = fake<EventSink> { name, args -> logged += name to args.toList(); null }
        val entries = mutableListOf<AutoDonationTracker.EvsaZaEntryEvent>()
        val handler = AccountAnalyticsHandler(
            sink, sink, fake<PaymentRepository> { name, _ -> error(name) },
            object : AutoDonationTracker {
                override fun onAction(params: AutoDonationTracker.EvsaZaEntryEvent) {
                    entries += params
                }
            },
        )

        handler(AccountAnalyticsHandler.AccountEvent.EvsaZaClick)
        handler(AccountAnalyticsHandler.AccountEvent.LogoutConfirmed)

        assertEquals(listOf(AutoDonationTracker.EvsaZaEntryEvent.EvsaZaAccountClicked), entries)
        assertEquals(listOf("logSimpleEvent" to listOf<Any?>("Keluar clicked")), logged)
    }

    // The referral entry's tap is logged under a name of its own.
    @Test
    fun referralTapIsLoggedByName() {
        val sink = RecordingEventSink()
        AccountAnalyticsHandler(sink, unused(), session(), unused())(AccountAnalyticsHandler.AccountEvent.ReferralClick)

        assertEquals(listOf("Referral clicked"), sink.names)
    }
}
