/*
 * Maps each of three TopupRefundEvent objects to a fixed event name and logs it to the EventSink
 * with a screen_name and the signed-in user's id. execute only forwards to trackEvent.
 */
package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

/*
    This class is to handle event tracking for refund screens.
 */
class TopupRefundTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<TopupRefundTracker.TopupRefundEvent, Unit>() {

    /**
     * A null event throws IllegalArgumentException. All three events use the same screen name and
     * the current user_id, and unlike ElmelinTracker they send no "source" key.
     */
    override suspend fun execute(params: TopupRefundTracker.TopupRefundEvent?) = trackEvent(params)

    fun trackEvent(event: TopupRefundEvent?) {
        requireNotNull(event)

        // The when has no else, so it is exhaustive over the sealed interface: a new event object
        // will not compile until it gets a branch here.
        when (event) {
            TopupRefundEvent.DoneClicked -> {
                // Each branch builds a two-key map with the session id read at logging time. The
                // three branches differ only in the event name.
                cleverTapAnalytics.logEvent(
                    "Selesai clicked",
                    mapOf(
                        "screen_name" to "topup_refund_processed_screen",
                        "user_id" to userRepository.getSession().id
                    )
                )
            }

            TopupRefundEvent.CancelWithdrawalClicked -> {
                cleverTapAnalytics.logEvent(
                    "Batalkan penarikan clicked",
                    mapOf(
                        "screen_name" to "topup_refund_processed_screen",
                        "user_id" to userRepository.getSession().id
                    )
                )
            }

            TopupRefundEvent.ConfirmCancelClicked -> {
                cleverTapAnalytics.logEvent(
                    "Ya batalkan clicked",
                    mapOf(
                        "screen_name" to "topup_refund_processed_screen",
                        "user_id" to userRepository.getSession().id
                    )
                )
            }
        }
    }

    /**
     * The events carry no data, so each one is a singleton object that the when matches by
     * equality.
     */
    sealed interface TopupRefundEvent {
        object CancelWithdrawalClicked : TopupRefundEvent
        object ConfirmCancelClicked : TopupRefundEvent
        object DoneClicked : TopupRefundEvent
    }
}
