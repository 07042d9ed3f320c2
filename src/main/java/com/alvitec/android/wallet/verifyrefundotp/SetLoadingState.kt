/*
 * Reducer for the start of loading: the nominal section shows LOADING, the OTP input is visible,
 * and any pending event is cleared.
 */
package com.alvitec.android.wallet.verifyrefundotp

import app.wallet.withdraw.WithdrawStatusModel

object SetLoadingState : (VerifyRefundOtpViewModel.State) -> VerifyRefundOtpViewModel.State {
    override fun invoke(state: VerifyRefundOtpViewModel.State): VerifyRefundOtpViewModel.State {
        // All other OTP section fields are kept.
        return state.copy(
                nominalSection = WithdrawStatusModel(WithdrawStatusModel.Status.LOADING),
                otpSection = state.otpSection.copy(inputVisible = true),
                event = null
        )
    }
}
