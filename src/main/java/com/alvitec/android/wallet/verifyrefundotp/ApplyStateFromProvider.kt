/*
 * Reducer that copies the state with enableNewOtpFlow set to whatever the view model's
 * authConfig.isComplete() returns at the moment it is invoked.
 */
package com.alvitec.android.wallet.verifyrefundotp

internal class ApplyStateFromProvider(private val viewModel: VerifyRefundOtpViewModel) :
    (VerifyRefundOtpViewModel.State) -> VerifyRefundOtpViewModel.State {
    override operator fun invoke(
        state: VerifyRefundOtpViewModel.State
    ): VerifyRefundOtpViewModel.State = state.copy(enableNewOtpFlow = viewModel.authConfig.isComplete())
}
