/*
 * Reducer that empties all six OTP digit fields and stores the constructor string as the section's
 * error message.
 */
package com.alvitec.android.wallet.verifyrefundotp

internal class SetOtpInputState(private val otp: String) :
    (VerifyRefundOtpViewModel.State) -> VerifyRefundOtpViewModel.State {
    override operator fun invoke(
        state: VerifyRefundOtpViewModel.State
    ): VerifyRefundOtpViewModel.State {
        // The otp argument goes into errorMessage, not into any digit, and the other OTP section
        // fields keep their values.
        return state.copy(
            otpSection =
                state.otpSection.copy(
                    otp1 = "",
                    otp2 = "",
                    otp3 = "",
                    otp4 = "",
                    otp5 = "",
                    otp6 = "",
                    errorMessage = otp
                )
        )
    }
}
