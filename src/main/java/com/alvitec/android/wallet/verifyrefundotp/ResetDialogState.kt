/*
 * Reducer that hides the request-OTP loading indicator; SetDialogVisible is its counterpart.
 */
package com.alvitec.android.wallet.verifyrefundotp

object ResetDialogState : (VerifyRefundOtpViewModel.State) -> VerifyRefundOtpViewModel.State {
    override operator fun invoke(
            state: VerifyRefundOtpViewModel.State
    ): VerifyRefundOtpViewModel.State = state.copy(showRequestOtpLoading = false)
}
