/*
 * Reducer that ignores the current state and returns a new one with verify loading and the button
 * enabled, while all other fields take their constructor defaults.
 */
package com.alvitec.android.session.presentation.verification

import app.session.verification.LoadingTarget

object VerificationVerifyButtonLoadingState : (VerificationOtpViewModel.State) -> VerificationOtpViewModel.State {
  override fun invoke(unused: VerificationOtpViewModel.State) = VerificationOtpViewModel.State(
    loadingType = LoadingTarget.VERIFY_BTN,
    enableButtonVerify = true,
  )
}
