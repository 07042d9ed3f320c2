/*
 * Loads refund details on the view model's IO dispatcher and turns the result into screen state. A
 * data result fills the nominal section and shows the OTP input. An empty or error result marks
 * the nominal section FAILED and hides the input.
 */
package com.alvitec.android.wallet.verifyrefundotp

import app.network.result.ApiState
import app.wallet.withdraw.WithdrawStatusModel
import kotlinx.coroutines.withContext

internal class LoadRefundDetailCoroutine(private val viewModel: VerifyRefundOtpViewModel) {

    suspend operator fun invoke() {
        val banks = withContext(viewModel.ioDispatcher) { viewModel.refundRepository.fetchBanks() }
        when {
            banks is ApiState.SuccessState.DataState -> {
                // The payload is also kept on the view model's otpSession field, outside the
                // immutable state.
                viewModel.otpSession = banks.data
                viewModel.updateState {
                    copy(
                            nominalSection = WithdrawStatusModel.fromRefundDetail(banks.data),
                            otpSection = otpSection.copy(inputVisible = true)
                    )
                }
            }
            // Any other ApiState matches neither branch, so the state is left untouched.
            banks is ApiState.SuccessState.EmptyState || banks is ApiState.ErrorState -> {
                viewModel.updateState {
                    copy(
                            nominalSection = WithdrawStatusModel(WithdrawStatusModel.Status.FAILED),
                            otpSection = otpSection.copy(inputVisible = false)
                    )
                }
            }
        }
    }
}
