package com.alvitec.android.payment.digitalwallet

import digitalwallet.mvi.DigitalWalletEvent

/**
 * The digital-wallet screen's event callback: each event is handed on to the screen's handler.
 */
class DispatchFunction(
    private val handler: (DigitalWalletEvent) -> Unit
) : (DigitalWalletEvent) -> Unit {
    override fun invoke(event: DigitalWalletEvent) {
        handler(event)
    }
}
