/*
 * Runs OTP verification by executing the view model's verifyOtp use case and collecting the UI
 * actions it emits. The params pass the view model's otpCode together with this class's own
 * otpCode. The nested collector maps the two loading actions to fixed view states and forwards
 * effects to the view model.
 */
package com.alvitec.android.session.presentation.verification

import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.flow.FlowCollector
import app.zenvalio.VerifyOtpUseCase

class VerifyOtpCoroutine(
    private val viewModel: VerificationOtpViewModel,
    private val flow: VerificationOtpFlow,
    private val otpType: OtpType,
    private val userId: String,
    private val otpCode: String,
    private val requestId: String
) {
    /**
     * Suspends the caller's coroutine until the use case's flow completes, and each action is
     * handled in that coroutine.
     */
    suspend fun invoke() {
        viewModel.verifyOtp.execute(
            VerifyOtpUseCase.Params(
                viewModel.otpCode,
                flow,
                otpType,
                userId,
                otpCode,
                requestId
            )
        ).collect(VerifyOtpCollector(viewModel))
    }

    class VerifyOtpCollector(
        private val viewModel: VerificationOtpViewModel
    ) : FlowCollector<VerifyOtpUseCase.UiAction> {
        override suspend fun emit(value: VerifyOtpUseCase.UiAction) {
            when (value) {
                VerifyOtpUseCase.UiAction.HideLoading -> {
                    // The lambda ignores the previous state and replaces it entirely with the
                    // fixed reset state.
                    viewModel.updateState { state ->
                        VerificationResetLoadingState
                    }
                }

                VerifyOtpUseCase.UiAction.ShowLoadingAndDisableInput -> {
                    viewModel.updateState { state ->
                        VerificationVerifyButtonLoadingState
                    }
                }

                is VerifyOtpUseCase.UiAction.SetEffect -> {
                    // Effects go out unchanged; state is left as it is.
                    viewModel.sendEffect(value.effect)
                }
            }
        }
    }
}
