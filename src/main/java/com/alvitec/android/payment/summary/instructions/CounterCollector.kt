/*
 * Maps countdown timer states to view model state changes. Each tick pushes the formatted time
 * into state, and completion sets the flag that shows the dialog.
 */
package com.alvitec.android.payment.summary.instructions

import app.payment.countdown.CountDownTimerFlow
import kotlinx.coroutines.flow.FlowCollector

internal class CounterCollector(private val viewModel: PaymentInstructionViewModel) : FlowCollector<CountDownTimerFlow.TimerState> {
    override suspend fun emit(value: CountDownTimerFlow.TimerState) {
        if (value is CountDownTimerFlow.TimerState.TimeTicking) {
            viewModel.updateState(PaymentStatusUpdater(value))
        } else if (value == CountDownTimerFlow.TimerState.CountDownComplete) {
            viewModel.updateState(ShowDialogUpdater)
        }
    }
}
