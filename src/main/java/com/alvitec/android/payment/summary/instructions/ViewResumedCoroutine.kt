/*
 * Runs when the view resumes and checks a top-up's status, sending a GoBack effect unless the
 * top-up is still pending. It skips the check when there is no summary parcel or the summary has a
 * campaign. Otherwise the nested TopUpCoroutine calls the top-up use case with a null argument on
 * the IO dispatcher.
 */
package com.alvitec.android.payment.summary.instructions

import app.network.result.ApiState
import app.topup.TopUpStatus
import kotlinx.coroutines.withContext

internal class ViewResumedCoroutine(private val viewModel: PaymentInstructionViewModel) {

    suspend operator fun invoke() {
        val summary = viewModel.state.summaryParcel
        if (summary == null || summary.campaign != null) return
        val result = withContext(viewModel.ioDispatcher) { TopUpCoroutine(viewModel).invoke() }
        when (result) {
            is ApiState.SuccessState.DataState -> {
                // A data result with any status other than PENDING, like an empty result, sends
                // GoBack; an error result leaves the screen unchanged.
                if (result.data.status != TopUpStatus.PENDING) {
                    viewModel.sendEffect(Instruction.GoBack)
                }
            }
            is ApiState.SuccessState.EmptyState -> {
                viewModel.sendEffect(Instruction.GoBack)
            }
            is ApiState.ErrorState -> Unit
        }
    }

    private class TopUpCoroutine(private val viewModel: PaymentInstructionViewModel) {
        suspend operator fun invoke() = viewModel.topUpUseCase.execute(null)

    }
}
