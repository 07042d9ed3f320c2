/*
 * Logs the two button clicks on the refund verification screen to the injected EventSink. execute
 * delegates to handleEvent, which rejects a null event, then sends a fixed screen name, the
 * event's admin amount and the current session's user id under an event name chosen by subtype.
 */
package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import javax.inject.Inject

class RefundVerificationTracker @Inject constructor(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<RefundVerificationTracker.RefundVerificationEvent, Unit>() {

    abstract class RefundVerificationEvent {
        /** An event that indicates that user has clicked verifikasi button. */
        data class VerifyRefundButtonClick(val adminAmount: Long) : RefundVerificationEvent()
        /** An event that indicates that user has clicked batalkan penarikan button. */
        data class CancelRefundButtonClick(val adminAmount: Long) : RefundVerificationEvent()
    }

    override suspend fun execute(params: RefundVerificationTracker.RefundVerificationEvent?) = handleEvent(params)

    fun handleEvent(event: RefundVerificationEvent?) {
        // Throws IllegalArgumentException for null and smart-casts event to non-null for the when
        // below.
        requireNotNull(event)
        // RefundVerificationEvent is abstract, not sealed, so a subclass other than these two
        // passes through without logging.
        when (event) {
            is RefundVerificationEvent.VerifyRefundButtonClick -> {
                cleverTapAnalytics.logEvent(
                    "Verifikasi button clicked",
                    mapOf(
                        "screen_name" to "topup_refund_verification_screen",
                        "bank_admin_amount" to event.adminAmount,
                        "user_id" to userRepository.getSession().id,
                    ),
                )
            }
            is RefundVerificationEvent.CancelRefundButtonClick -> {
                cleverTapAnalytics.logEvent(
                    "Batalkan penarikan clicked",
                    mapOf(
                        "screen_name" to "topup_refund_verification_screen",
                        "bank_admin_amount" to event.adminAmount,
                        "user_id" to userRepository.getSession().id,
                    ),
                )
            }
        }
    }
}
