/*
 * Reducer that closes any bottom sheet by setting it to NoneState, leaving dialogs and selections
 * untouched.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import payment.display.PaymentState

internal object ShowDefaultPageState: (ElmeLinActivationViewModel.State) -> ElmeLinActivationViewModel.State {
    override fun invoke(state: ElmeLinActivationViewModel.State): ElmeLinActivationViewModel.State {
        return state.copy(bottomSheet = PaymentState.NoneState)
    }
}
