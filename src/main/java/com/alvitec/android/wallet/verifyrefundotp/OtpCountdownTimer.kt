/*
 * Drives the OTP section's resend state. Each tick writes the whole seconds remaining as Waiting,
 * and finishing switches it to CanResend.
 */
package com.alvitec.android.wallet.verifyrefundotp

import android.os.CountDownTimer

// Counts down 60 seconds in one-second steps before a new code may be requested.
internal class OtpCountdownTimer(private val viewModel: VerifyRefundOtpViewModel) :
        CountDownTimer(60000L, 1000L) {

    /**
     * Runs only when the full 60,000 ms elapse without cancel(). The state then stays CanResend
     * until other code replaces it.
     */
    override fun onFinish() {
        viewModel.updateState {
            copy(
                    otpSection =
                            otpSection.copy(
                                    resendState =
                                            OtpSectionItemViewModel.ResendState.CanResend
                            )
            )
        }
    }

    /**
     * Integer division truncates. For example, 59,400 ms left gives Waiting(59), and anything
     * under 1,000 ms gives Waiting(0).
     */
    override fun onTick(millisUntilFinished: Long) {
        viewModel.updateState {
            copy(
                    otpSection =
                            otpSection.copy(
                                    resendState =
                                            OtpSectionItemViewModel.ResendState.Waiting(
                                                    (millisUntilFinished / 1000L).toInt()
                                            )
                            )
            )
        }
    }
}
