/*
 * Logs digital-wallet clicks to CleverTap. track picks the event name from the WalletAction
 * subtype and attaches the current session's user id and the lowercased wallet name. Both actions
 * default to GOPAY when no wallet type is given.
 */
package analytics.events2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository
import digitalwallet.mvi.DigitalWalletType

class WalletAnalyticsTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository,
) : SuspendInvoker<WalletAnalyticsTracker.WalletAction, Unit>() {

    override suspend fun execute(params: WalletAnalyticsTracker.WalletAction?) = track(params)

    fun track(param: WalletAction?) {
        requireNotNull(param)
        // For example, StopLinkAccountClicked puts the lowercased walletName inside the event
        // name, while OptionClicked always uses one fixed name.
        val eventName = when (param) {
            is WalletAction.OptionClicked -> "Dompet Digital option clicked"
            is WalletAction.StopLinkAccountClicked -> "Berhenti hubungkan akun ${param.digitalWalletType.walletName.lowercase()} clicked"
        }
        cleverTapAnalytics.logEvent(
            eventName,
            mapOf(
                "user_id" to userRepository.getSession().id,
                "wallet_name" to param.digitalWalletType.walletName.lowercase()
            )
        )
    }

    sealed interface WalletAction {
        /**
         * Declared on the interface so track can read it without checking which subtype it has.
         */
        val digitalWalletType: DigitalWalletType

        data class OptionClicked(override val digitalWalletType: DigitalWalletType = DigitalWalletType.GOPAY) :
            WalletAction

        data class StopLinkAccountClicked(override val digitalWalletType: DigitalWalletType = DigitalWalletType.GOPAY) :
            WalletAction
    }
}
