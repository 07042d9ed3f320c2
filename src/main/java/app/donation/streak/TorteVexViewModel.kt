/*
 * Turns streak-recovery screen events into analytics calls on an EventSink and holds no state of
 * its own. Each handled event logs exactly one event, and every branch except DonasiLagiClicked
 * adds the user id from the current PaymentRepository session. Day counts are sent as text such as
 * "3 days", while donation amounts are sent as raw Long values. ContinueClicked and
 * SelectAllClicked share trackRecovery and differ only in the event name.
 */
package app.donation.streak

import analytics4.EventSink
import app.user.repository.PaymentRepository

class TorteVexViewModel(
    val cleverTapAnalytics: EventSink,
    val userRepository: PaymentRepository
) {
    /**
     * A null event throws an IllegalArgumentException. After that check, the when covers every
     * Event subtype without an else, so adding a subtype makes this branch list fail to compile
     * until it is handled.
     */
    fun handleIntent(event: Event?) {
        requireNotNull(event)
        when (event) {
            is Event.EnterPage -> {
                val userId = userRepository.getSession().id
                // Only exactly zero counts as "not eligible", so 3 gives "eligible" and a negative
                // count also gives "eligible".
                val userType =
                    if (event.daysEligibleToRecovery == 0) "not eligible" else "eligible"
                // The day count is sent as text, so 5 becomes "5 days" rather than the number 5.
                cleverTapAnalytics.logEvent(
                    "streak recovery page viewed", mapOf(
                        "user_id" to userId,
                        "usertype" to userType,
                        "days eligible to recover" to "${event.daysEligibleToRecovery} days"
                    )
                )
            }
            is Event.ContinueClicked -> {
                trackRecovery(
                    daysEligibleToRecovery = event.daysEligibleToRecovery,
                    daysRecovered = event.daysRecovered,
                    eventName = "continue streak recover"
                )
            }
            is Event.SelectAllClicked -> {
                trackRecovery(
                    daysEligibleToRecovery = event.daysEligibleToRecovery,
                    daysRecovered = event.daysRecovered,
                    eventName = "select all to recover dates clicked"
                )
            }
            is Event.ConfirmationClicked -> {
                val userId = userRepository.getSession().id
                val daysRecovered = "${event.daysRecovered} days"
                // The payment method is always sent as the fixed label "kantong donasimu",
                // whatever the event holds.
                cleverTapAnalytics.logEvent(
                    "confirmation streak recover", mapOf(
                        "user_id" to userId,
                        "payment method" to "kantong donasimu",
                        "days recovered" to daysRecovered,
                        "donation amount per days" to event.donationAmountPerDay,
                        "total donation amount" to event.totalDonationAmount
                    )
                )
            }
            Event.TopUpWalletClicked -> {
                val userId = userRepository.getSession().id
                cleverTapAnalytics.logEvent(
                    "isi button clicked", mapOf(
                        "user_id" to userId,
                        "from" to "streak recovery"
                    )
                )
            }
            Event.EntryPointClicked -> {
                val userId = userRepository.getSession().id
                cleverTapAnalytics.logEvent(
                    "streak recovery clicked", mapOf(
                        "user_id" to userId,
                        "from" to "donasi saya"
                    )
                )
            }
            // This branch never reads the session, so this event is logged without a user_id.
            Event.DonasiLagiClicked -> {
                cleverTapAnalytics.logEvent(
                    "donasi lagi clicked", mapOf("from" to "streak recovery thank you page")
                )
            }
        }
    }

    /**
     * This helper looks up the session on every call, so the logged user id is whichever session
     * is current when the event fires.
     */
    private fun trackRecovery(daysEligibleToRecovery: Int, daysRecovered: Int, eventName: String) {
        val userId = userRepository.getSession().id
        val map = mapOf(
            "user_id" to userId,
            "days eligible to recover" to "$daysEligibleToRecovery days",
            "days recovered" to "$daysRecovered days"
        )
        cleverTapAnalytics.logEvent(eventName, map)
    }

    /**
     * The data classes carry the counts and amounts the screen passes in, while the objects carry
     * nothing because their analytics payload is fixed.
     */
    sealed interface Event {
        data class EnterPage(val daysEligibleToRecovery: Int) : Event

        data class ContinueClicked(
            val daysEligibleToRecovery: Int,
            val daysRecovered: Int
        ) : Event

        data class ConfirmationClicked(
            val daysRecovered: Int,
            val donationAmountPerDay: Long,
            val totalDonationAmount: Long
        ) : Event

        data class SelectAllClicked(
            val daysEligibleToRecovery: Int,
            val daysRecovered: Int
        ) : Event

        data object TopUpWalletClicked : Event

        data object EntryPointClicked : Event

        data object DonasiLagiClicked : Event
    }
}
