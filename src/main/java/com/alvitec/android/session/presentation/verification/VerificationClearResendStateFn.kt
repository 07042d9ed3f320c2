/*
 * Singleton reducer that disables the verify button and leaves every other state field unchanged.
 */
package com.alvitec.android.session.presentation.verification

object VerificationClearResendStateFn : (VerificationOtpViewModel.State) -> VerificationOtpViewModel.State {
  override fun invoke(state: VerificationOtpViewModel.State) =
    state.copy(enableButtonVerify = false)
}
