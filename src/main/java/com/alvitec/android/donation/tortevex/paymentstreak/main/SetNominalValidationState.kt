/*
 * Writes the maximum-total message visibility and the matching pay button state into State in one
 * copy. This keeps the two in step for onNominalChanged.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import app.ui.theme.ButtonState
import app.visibility.VisibilityState

internal class SetNominalValidationState(
    private val displayMaxTotalDonationState: VisibilityState,
    private val payButtonState: ButtonState
) : (TorteVexPaymentMainViewModel.State) -> TorteVexPaymentMainViewModel.State {
    override fun invoke(state: TorteVexPaymentMainViewModel.State) =
        state.copy(
            displayMaxTotalDonationState = displayMaxTotalDonationState,
            payButtonState = payButtonState
        )
}
