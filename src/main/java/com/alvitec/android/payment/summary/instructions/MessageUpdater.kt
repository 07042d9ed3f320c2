/*
 * Reducer that copies the summary parcel of a SaveSummaryParcel event into the UI state. It must
 * be built with that event type, because invoke casts the event to it.
 */
package com.alvitec.android.payment.summary.instructions

import app.payment.countdown.GetDisplayPaymentInstruction

internal class MessageUpdater(private val event: GetDisplayPaymentInstruction.PaymentInstructionEvent) : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(summaryParcel = (event as GetDisplayPaymentInstruction.PaymentInstructionEvent.SaveSummaryParcel).summaryParcel)
    }

}
