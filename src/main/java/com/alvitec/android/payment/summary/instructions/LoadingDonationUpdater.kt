/*
 * State reducer that returns a copy of the UI state with its event set to LOADING_DONATION and
 * other fields unchanged.
 */
package com.alvitec.android.payment.summary.instructions

internal object LoadingDonationUpdater : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(event = PaymentInstructionViewModel.DetailEvent.LOADING_DONATION)
    }

}
