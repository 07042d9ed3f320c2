/*
 * State reducer that sets the UI state's result, not its event, to LOADING and leaves every other
 * field unchanged.
 */
package com.alvitec.android.payment.summary.instructions

internal object LoadingStateUpdater : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(result = PaymentInstructionViewModel.DetailResult.LOADING)
    }

}
