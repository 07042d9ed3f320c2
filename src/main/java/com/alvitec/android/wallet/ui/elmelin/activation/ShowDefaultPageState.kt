package com.alvitec.android.wallet.ui.elmelin.activation

import payment.display.PaymentState

/**
 * Reducer that closes any bottom sheet; the active dialog is left as is.
 */
internal object ShowDefaultPageState: (ElmeLinActivationViewModel.ElmeLinState) -> ElmeLinActivationViewModel.ElmeLinState {
    override fun invoke(state: ElmeLinActivationViewModel.ElmeLinState): ElmeLinActivationViewModel.ElmeLinState {
        return state.copy(bottomSheet = PaymentState.NoneState)
    }
}
