/*
 * Reducer that swaps in the given model as the entire OTP section, replacing its digits, error,
 * visibility and resend state.
 */
package com.alvitec.android.wallet.verifyrefundotp

internal class SetFormState(private val formState: OtpSectionItemViewModel) :
        (VerifyRefundOtpViewModel.State) -> VerifyRefundOtpViewModel.State {
    override operator fun invoke(
            state: VerifyRefundOtpViewModel.State
    ): VerifyRefundOtpViewModel.State = state.copy(otpSection = formState)
}
