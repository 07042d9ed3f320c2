/*
 * Reducer that replaces the bottom sheet with the confirmation section given at construction and
 * leaves every other state field unchanged.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import payment.display.PaymentState

internal class SetFormSectionState(
    private val section: PaymentState.ConfirmationState
): (ElmeLinActivationViewModel.State) -> ElmeLinActivationViewModel.State {
    override fun invoke(state: ElmeLinActivationViewModel.State): ElmeLinActivationViewModel.State {
        return state.copy(bottomSheet = section)
    }
}
