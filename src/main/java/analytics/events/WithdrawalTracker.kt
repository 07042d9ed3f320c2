/*
 * Logs the two button clicks on the withdrawal screen to the injected EventSink. execute passes
 * the event to handleEvent, which throws on null. It then sends the screen name
 * "tarik_saldo_screen", the destination bank and account number from the event, and the current
 * session's user id.
 */
package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import javax.inject.Inject

class WithdrawalTracker @Inject constructor(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<WithdrawalTracker.WithdrawalEvent, Unit>() {

    abstract class WithdrawalEvent {
        /** An event that indicates that user has clicked periksa button. */
        data class CheckButtonClick(
            val bankDestination: String,
            val accountNumber: String,
        ) : WithdrawalEvent()

        /** An event that indicates that user has clicked tarik kantong donasimu button. */
        data class SendRefundButtonClick(
            val bankDestination: String,
            val accountNumber: String,
            val amount: Long,
        ) : WithdrawalEvent()
    }

    override suspend fun execute(params: WithdrawalTracker.WithdrawalEvent?) = handleEvent(params)

    fun handleEvent(event: WithdrawalEvent?) {
        // A null event raises IllegalArgumentException from execute instead of being skipped; the
        // check also smart-casts event for the when.
        requireNotNull(event)
        // WithdrawalEvent is abstract, not sealed, so an unlisted subclass logs nothing.
        when (event) {
            is WithdrawalEvent.CheckButtonClick -> {
                cleverTapAnalytics.logEvent(
                    "Periksa button clicked",
                    mapOf(
                        "screen_name" to "tarik_saldo_screen",
                        "refund_destination" to event.bankDestination,
                        "refund_destination_number" to event.accountNumber,
                        "user_id" to userRepository.getSession().id,
                    ),
                )
            }
            is WithdrawalEvent.SendRefundButtonClick -> {
                // Differs from the check click only in its event name and the added amount
                // property, passed through as the event's Long.
                cleverTapAnalytics.logEvent(
                    "Tarik Kantong Donasimu button clicked",
                    mapOf(
                        "screen_name" to "tarik_saldo_screen",
                        "refund_destination" to event.bankDestination,
                        "refund_destination_number" to event.accountNumber,
                        "amount" to event.amount,
                        "user_id" to userRepository.getSession().id,
                    ),
                )
            }
        }
    }
}
