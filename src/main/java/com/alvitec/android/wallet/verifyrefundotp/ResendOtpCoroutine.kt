/*
 * Requests a new OTP while the loading dialog is shown. It asks the repository for the OTP status
 * of authConfig.otpType on the IO dispatcher. On success it restarts the countdown and clears the
 * error; on failure it shows the returned error message. Both of these outcomes hide the loading
 * dialog again.
 */
package com.alvitec.android.wallet.verifyrefundotp

import app.refund.ResendRefundOtpFailed
import app.refund.ResendRefundOtpSuccess
import kotlinx.coroutines.withContext

internal class ResendOtpCoroutine(private val viewModel: VerifyRefundOtpViewModel) {

    suspend operator fun invoke() {

        viewModel.updateState { copy(showLoadingDialog = true) }

        when (
            val result = withContext(viewModel.ioDispatcher) {
                viewModel.refundRepository.getOtpStatus(viewModel.authConfig.otpType)
            }
        ) {
            // Success is matched by equality with the single INSTANCE value, whereas failure is
            // matched by type because it carries a message.
            ResendRefundOtpSuccess.INSTANCE -> {
                // The old timer is cancelled first so that two timers never write resend state at
                // once.
                viewModel.resendTimer?.cancel()

                viewModel.resendTimer = OtpCountdownTimer(viewModel)
                viewModel.resendTimer?.start()

                // A successful resend removes any earlier error shown under the input.
                viewModel.updateState {
                    copy(
                        otpSection = otpSection.copy(errorMessage = null),
                        showLoadingDialog = false
                    )
                }
            }

            is ResendRefundOtpFailed -> {
                viewModel.updateState {
                    copy(
                        otpSection = otpSection.copy(errorMessage = result.errorMessage),
                        showLoadingDialog = false
                    )
                }
            }
        }
    }
}
