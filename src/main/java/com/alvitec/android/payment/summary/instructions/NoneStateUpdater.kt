/*
 * State reducer that sets the UI state's result to NONE, clearing a LOADING result, with all other
 * fields unchanged.
 */
package com.alvitec.android.payment.summary.instructions

internal object NoneStateUpdater : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(result = PaymentInstructionViewModel.DetailResult.NONE)
    }

}
