/*
 * Reducer that sets showZakatDialog to true in a copy of the UI state. CounterCollector applies it
 * when the countdown completes.
 */
package com.alvitec.android.payment.summary.instructions

internal object ShowDialogUpdater : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(showZakatDialog = true)
    }

}
