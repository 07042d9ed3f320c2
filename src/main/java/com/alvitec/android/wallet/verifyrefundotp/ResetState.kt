/*
 * Reducer that sets event to null and leaves every other state field as it was.
 */
package com.alvitec.android.wallet.verifyrefundotp

object ResetState : (VerifyRefundOtpViewModel.State) -> VerifyRefundOtpViewModel.State {
    override operator fun invoke(state: VerifyRefundOtpViewModel.State): VerifyRefundOtpViewModel.State =
            state.copy(event = null)
}
