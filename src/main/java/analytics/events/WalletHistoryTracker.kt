package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import javax.inject.Inject

class WalletHistoryTracker @Inject constructor(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<WalletHistoryTracker.WalletHistoryEvent, Unit>() {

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

    override fun handleEvent(event: WalletHistoryEvent?) {
        // A null event is silently ignored rather than rejected.
        if (event != null) {
            // WalletHistoryEvent is abstract, not sealed, so a subclass missing here still
            // compiles and logs nothing.
            when (event) {
                is WalletHistoryEvent.TopupSaldoClick -> {
                    cleverTapAnalytics.logEvent(
                        name = "Topup saldo selected",
                        params = mapOf(
                            "screen_name" to "wallet_history_screen",
                            "user_id" to userRepository.getSession().userId,
                        ),
                    )
                }
                is WalletHistoryEvent.TopupSaldoStatusClick -> {
                    // This event sends no user_id, unlike the other wallet history events.
                    cleverTapAnalytics.logEvent(
                        name = "Topup saldo status clicked",
                        params = mapOf("screen_name" to "wallet_history_screen"),
                    )
                }
                is WalletHistoryEvent.TarikSaldoClick -> {
                    cleverTapAnalytics.logEvent(
                        name = "Tarik saldo selected",
                        params = mapOf(
                            "screen_name" to "wallet_history_screen",
                            "user_id" to userRepository.getSession().userId,
                        ),
                    )
                }
                // Matched by equality instead of is; for an object both select the same single
                // instance.
                WalletHistoryEvent.ElmeLinDetailClick -> {
                    // Only this event adds source, always set to android.
                    cleverTapAnalytics.logEvent(
                        name = "Open elmelin detail",
                        params = mapOf(
                            "screen_name" to "wallet_history_screen",
                            "user_id" to userRepository.getSession().userId,
                            "source" to "android",
                        ),
                    )
                }
            }
        }
    }
}
