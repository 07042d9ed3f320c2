/*
 * State reducer that returns a copy of the UI state with its event set to ERROR and every other
 * field unchanged.
 */
package com.alvitec.android.payment.summary.instructions

internal object ErrorStateUpdater : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(event = PaymentInstructionViewModel.DetailEvent.ERROR)
    }

}
