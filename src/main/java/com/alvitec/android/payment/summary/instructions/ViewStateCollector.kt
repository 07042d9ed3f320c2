/*
 * Routes each display event from the payment instruction flow to the view model. Events that
 * change the screen become state reducers passed to updateState. One-off actions become effects
 * sent with sendEffect. StartCountDown launches the timer. Any event not matched by the when is
 * ignored.
 */
package com.alvitec.android.payment.summary.instructions

import app.payment.countdown.GetDisplayPaymentInstruction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ViewStateCollector(private val viewModel: PaymentInstructionViewModel) : FlowCollector<GetDisplayPaymentInstruction.PaymentInstructionEvent> {
    override suspend fun emit(value: GetDisplayPaymentInstruction.PaymentInstructionEvent) {
        when (value) {
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.GoBack -> {
                viewModel.sendEffect(Instruction.GoBack)
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.SaveSummaryParcel -> {
                viewModel.updateState(MessageUpdater(value))
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.InitQRDownloadReceiver -> {
                viewModel.sendEffect(Instruction.InitQRDownloadReceiver)
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowErrorState -> {
                viewModel.updateState(ErrorStateUpdater)
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowLoadingDonationState -> {
                viewModel.updateState(LoadingDonationUpdater)
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowLoadingTopUpState -> {
                viewModel.updateState(LoadingTopupUpdater)
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowSuccessState -> {
                viewModel.updateState(SuccessUpdater(value))
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.StartCountDown -> {
                // Cancelling the running countdown first keeps a single timer writing
                // formattedTimer, so a second StartCountDown restarts the timer with the new
                // expiry.
                viewModel.countDownJob?.cancel()
                // The countdown runs in viewModelScope rather than inside this collector. The
                // event flow therefore keeps being collected while the timer ticks, and the timer
                // stops when the view model is cleared.
                viewModel.countDownJob = viewModel.viewModelScope.launch {
                    viewModel.counterCoroutine(expiredTime = value.expiredTime)
                }
            }
            is GetDisplayPaymentInstruction.PaymentInstructionEvent.ShowZakatDialog -> {
                viewModel.sendEffect(Instruction.ShowZakatInitialDialog)
            }
            else -> {}
        }
    }
}
