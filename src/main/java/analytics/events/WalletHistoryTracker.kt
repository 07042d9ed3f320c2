/*
 * Sends wallet history screen clicks to the injected EventSink. execute hands the event to
 * handleEvent, which ignores null and otherwise matches one of four singleton events. Each logs a
 * fixed event name with screen_name "wallet_history_screen", and three of them add the current
 * session's user id.
 */
package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import javax.inject.Inject

class WalletHistoryTracker @Inject constructor(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<WalletHistoryTracker.WalletHistoryEvent, Unit>() {

    /**
     * The events carry no data, so they are singleton objects and the screen name is fixed rather
     * than passed in.
     */
    abstract class WalletHistoryEvent {
        /** An event that indicates that user has clicked topup saldo button. */
        object TopupSaldoClick : WalletHistoryEvent()
        /** An event that indicates that user has clicked topup saldo status button. */
        object TopupSaldoStatusClick : WalletHistoryEvent()
        /** An event that indicates that user has clicked tarik saldo. */
        object TarikSaldoClick : WalletHistoryEvent()
        /** An event that indicates that user has clicked elmelin detail. */
        object ElmeLinDetailClick : WalletHistoryEvent()
    }

    override suspend fun execute(params: WalletHistoryTracker.WalletHistoryEvent?) = handleEvent(params)

    fun handleEvent(event: WalletHistoryEvent?) {
        if (event != null) {
            when (event) {
                is WalletHistoryEvent.TopupSaldoClick -> {
                    cleverTapAnalytics.logEvent(
                        "Topup saldo selected",
                        mapOf(
                            "screen_name" to "wallet_history_screen",
                            "user_id" to userRepository.getSession().id,
                        ),
                    )
                }
                is WalletHistoryEvent.TopupSaldoStatusClick -> {
                    // The only event here that sends no user_id and never reads the session.
                    cleverTapAnalytics.logEvent(
                        "Topup saldo status clicked",
                        mapOf("screen_name" to "wallet_history_screen"),
                    )
                }
                is WalletHistoryEvent.TarikSaldoClick -> {
                    cleverTapAnalytics.logEvent(
                        "Tarik saldo selected",
                        mapOf(
                            "screen_name" to "wallet_history_screen",
                            "user_id" to userRepository.getSession().id,
                        ),
                    )
                }
                // Matched by equality instead of an is check; for a singleton object both select
                // the same single instance.
                WalletHistoryEvent.ElmeLinDetailClick -> {
                    // The only event that also sends a source property, fixed to "android".
                    cleverTapAnalytics.logEvent(
                        "Open elmelin detail",
                        mapOf(
                            "screen_name" to "wallet_history_screen",
                            "user_id" to userRepository.getSession().id,
                            "source" to "android",
                        ),
                    )
                }
            }
        }
    }
}
