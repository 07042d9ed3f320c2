/*
 * Reducer that shows the request-OTP loading indicator; ResetDialogState turns it off again.
 */
package com.alvitec.android.wallet.verifyrefundotp

object SetDialogVisible : (VerifyRefundOtpViewModel.State) -> VerifyRefundOtpViewModel.State {
    override operator fun invoke(
            state: VerifyRefundOtpViewModel.State
    ): VerifyRefundOtpViewModel.State = state.copy(showRequestOtpLoading = true)
}
