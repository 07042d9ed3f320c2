/*
 * Reducer that copies the formatted timer text from a TimeTicking state into the UI state. It must
 * be given a TimeTicking value, because invoke casts to that type.
 */
package com.alvitec.android.payment.summary.instructions

import app.payment.countdown.CountDownTimerFlow

internal class PaymentStatusUpdater(private val event: CountDownTimerFlow.TimerState) : (PaymentInstructionViewModel.DetailUiState) -> PaymentInstructionViewModel.DetailUiState {
    override fun invoke(state: PaymentInstructionViewModel.DetailUiState): PaymentInstructionViewModel.DetailUiState {
        return state.copy(formattedTimer = (event as CountDownTimerFlow.TimerState.TimeTicking).formattedTimer)
    }
}
