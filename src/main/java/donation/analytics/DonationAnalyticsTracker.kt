/*
 * Turns each of four auto-donation click events into exactly one logEvent call on the event sink.
 * Each call carries a screen name, the source "android" and the current session's user id. The
 * synchronous onAction and the suspending execute both go through doWork, so either caller logs
 * the same event.
 */
package donation.analytics

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import donation.tracker.AutoDonationTracker

/**
 * Sends auto-donation click events to CleverTap.
 */
class DonationAnalyticsTracker(
        private val clevertapAnalytics: EventSink,
        private val userRepository: PaymentRepository,
) : SuspendInvoker<AutoDonationTracker.EvsaZaEntryEvent, Unit>(),
        AutoDonationTracker {

    /**
     * Logs straight away on the caller's thread, with no coroutine involved.
     */
    override fun onAction(params: AutoDonationTracker.EvsaZaEntryEvent) {
        doWork(params)
    }

    /**
     * The suspend path runs the same work and returns Unit.
     */
    override suspend fun execute(params: AutoDonationTracker.EvsaZaEntryEvent?) = doWork(params)

    fun doWork(
            trackParam: AutoDonationTracker.EvsaZaEntryEvent?,
    ) {
        // A null event throws IllegalArgumentException, so nothing is logged.
        when (requireNotNull(trackParam)) {
            // The user id is read from the session each time an event is logged and turned into a
            // string.
            AutoDonationTracker.EvsaZaEntryEvent.EvsaZaAccountClicked -> clevertapAnalytics.logEvent(
                "Donasi Otomatis clicked", mapOf(
                    "screen_name" to "account_page",
                    "source" to "android",
                    "user_id" to "${userRepository.getSession().id}"
                )
            )
            AutoDonationTracker.EvsaZaEntryEvent.EvsaZaActivateClicked -> clevertapAnalytics.logEvent(
                "Aktifkan Donasi Otomatis clicked", mapOf(
                    "screen_name" to "mydonation_screen",
                    "source" to "android",
                    "user_id" to "${userRepository.getSession().id}"
                )
            )
            // This branch and the next log the same event name, and only the "from" value tells
            // them apart: donationsuccess here, thankyounote below.
            AutoDonationTracker.EvsaZaEntryEvent.EvsaZaThankYouClicked -> clevertapAnalytics.logEvent(
                "Aktifkan Donasi Otomatis Thank You Page clicked", mapOf(
                    "screen_name" to "thankyoupage_screen",
                    "user_id" to "${userRepository.getSession().id}",
                    "source" to "android",
                    "from" to "donationsuccess"
                )
            )
            AutoDonationTracker.EvsaZaEntryEvent.EvsaZaEntryClicked -> clevertapAnalytics.logEvent(
                "Aktifkan Donasi Otomatis Thank You Page clicked", mapOf(
                    "screen_name" to "thankyoupage_screen",
                    "user_id" to "${userRepository.getSession().id}",
                    "source" to "android",
                    "from" to "thankyounote"
                )
            )
        }
    }
}
