package com.alvitec.android.wallet.ui.elmelin.activation

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.ElmeLinState
import payment.display.PaymentState

class SetPaymentInfo(
    private val info: PaymentState.SimulationState
) : Function1<ElmeLinState, ElmeLinState> {
    /**
     * Replaces the bottom sheet content with this simulation; other state fields are kept.
     */
    override fun invoke(it: ElmeLinState) = it.copy(bottomSheet = info)
}
