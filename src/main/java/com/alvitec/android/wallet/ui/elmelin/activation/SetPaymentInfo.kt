/*
 * Reducer that replaces the bottom-sheet content with the given simulation state and leaves the
 * other fields unchanged.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import payment.display.PaymentState

class SetPaymentInfo(
    private val info: PaymentState.SimulationState
) : Function1<State, State> {
    override fun invoke(it: State) = it.copy(bottomSheet = info)
}
