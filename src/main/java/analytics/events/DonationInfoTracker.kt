/*
 * Turns donation-info UI events into named analytics events sent to the injected EventSink.
 * execute hands each event to handleEvent, which picks an event name by subtype and builds
 * properties from the event's PaymentDetails source and the current session's user id. A null
 * event logs nothing.
 */
package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.di.component.PaymentDetails
import app.user.repository.PaymentRepository
import javax.inject.Inject

class DonationInfoTracker @Inject constructor(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<DonationInfoTracker.DonationInfoEvent, Unit>() {

    /**
     * Abstract rather than sealed, so the when in handleEvent is a statement: a subclass not
     * listed there is accepted and logs nothing.
     */
    abstract class DonationInfoEvent {
        /** An event that indicates that user has clicked continue button. */
        data class ContinueButtonClick(val from: PaymentDetails) : DonationInfoEvent()

        /** An event that indicates that user has checked don't reshow option. */
        data class DoNotShowAgainCheck(val from: PaymentDetails) : DonationInfoEvent()

        /** An event that indicates that user has clicked selengkapnya. */
        data class MoreButtonClick(val from: PaymentDetails) : DonationInfoEvent()

        /** An event that indicates that user has clicked close button. */
        data class CloseButtonClick(val from: PaymentDetails) : DonationInfoEvent()
    }

    /**
     * handleEvent is not a suspend function, so the call runs straight through without suspending.
     */
    override suspend fun execute(params: DonationInfoTracker.DonationInfoEvent?) = handleEvent(params)

    fun handleEvent(event: DonationInfoEvent?) {
        // A null event is dropped silently here, whereas the refund and withdrawal trackers throw
        // on null.
        if (event != null) {
            when (event) {
                is DonationInfoEvent.ContinueButtonClick -> {
                    // The session is read again for every event, so user_id reflects the session
                    // current when the click is handled.
                    cleverTapAnalytics.logEvent(
                        "Lanjut isi Kantong Donasimu clicked",
                        mapOf(
                            "screen_name" to event.from.getScreenName(),
                            "user_id" to userRepository.getSession().id,
                        ),
                    )
                }
                is DonationInfoEvent.DoNotShowAgainCheck -> {
                    // Adds a fixed placement, which ContinueButtonClick and MoreButtonClick do not
                    // send.
                    cleverTapAnalytics.logEvent(
                        "Do Not Show Again checked",
                        mapOf(
                            "screen_name" to event.from.getScreenName(),
                            "user_id" to userRepository.getSession().id,
                            "placement" to "bottom_sheet_topup_info",
                        ),
                    )
                }
                is DonationInfoEvent.MoreButtonClick -> {
                    cleverTapAnalytics.logEvent(
                        "Kantong Donasimu Selengkapnya clicked",
                        mapOf(
                            "screen_name" to event.from.getScreenName(),
                            "user_id" to userRepository.getSession().id,
                        ),
                    )
                }
                is DonationInfoEvent.CloseButtonClick -> {
                    cleverTapAnalytics.logEvent(
                        "Close button clicked",
                        mapOf(
                            "screen_name" to event.from.getScreenName(),
                            "user_id" to userRepository.getSession().id,
                            "placement" to "bottom_sheet_topup_info",
                        ),
                    )
                }
            }
        }
    }

    /**
     * Only HOME and WALLET_HISTORY get a screen name; every other value yields an empty string,
     * e.g. CloseButtonClick(PAY_ZAKAT) logs screen_name "". With no else branch, a new
     * PaymentDetails value must be listed here before this compiles.
     */
    private fun PaymentDetails.getScreenName(): String = when(this) {
        PaymentDetails.HOME -> "homepage"
        PaymentDetails.WALLET_HISTORY -> "wallet_history_screen"
        PaymentDetails.DOWNLOAD_RECEIPT -> ""
        PaymentDetails.DONATION_DETAIL_TRIGGER -> ""
        PaymentDetails.EMPTY_WALLET -> ""
        PaymentDetails.SAVED_PAYMENT_METHOD -> ""
        PaymentDetails.PAY_ZAKAT, PaymentDetails.STREAK_RECOVERY, PaymentDetails.AUTO_DONATION, PaymentDetails.UNKNOWN -> ""
    }
}
