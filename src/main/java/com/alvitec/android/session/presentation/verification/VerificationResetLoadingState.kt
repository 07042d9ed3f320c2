/*
 * Singleton reducer that clears any loading indicator by setting loadingType to NONE and keeps all
 * other fields.
 */
package com.alvitec.android.session.presentation.verification

import app.session.verification.LoadingTarget

object VerificationResetLoadingState : (VerificationOtpViewModel.State) -> VerificationOtpViewModel.State {
  override fun invoke(state: VerificationOtpViewModel.State) =
    state.copy(loadingType = LoadingTarget.NONE)
}
