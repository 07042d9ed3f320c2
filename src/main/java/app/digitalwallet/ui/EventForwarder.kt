/*
 * Turns an inbox screen event into a digital wallet event tagged with the bound item's type. It
 * then hands that event to the dispatch function, so each instance serves one wallet item.
 */
package app.digitalwallet.ui

import app.payment.gopay.InboxScreenEvent
import com.alvitec.android.payment.digitalwallet.DispatchFunction
import digitalwallet.mvi.DigitalWalletEvent
import digitalwallet.mvi.DigitalWalletItemState

class EventForwarder(
    private val onEvent: DispatchFunction,
    private val walletState: DigitalWalletItemState
) : (InboxScreenEvent) -> Unit {
    override fun invoke(event: InboxScreenEvent) {
        onEvent(
            DigitalWalletEvent.OnDigitalWalletEvent(
                walletState.type,
                event
            )
        )
    }
}
