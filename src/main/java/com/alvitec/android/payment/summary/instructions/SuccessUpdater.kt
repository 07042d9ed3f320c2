/*
 * Reducer for a success event. It writes the event's display items and purpose and sets the event
 * to SUCCESS in one copy, so observers see all three together.
 */
package com.alvitec.android.payment.summary.instructions

import app.payment.countdown.GetDisplayPaymentInstruction

internal class SuccessUpdater(private val event: GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowSuccessState) : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(
            items = event.displayItems,
            event = PaymentInstructionViewModel.DetailEvent.SUCCESS,
            purpose = event.purpose
        )
    }
}
