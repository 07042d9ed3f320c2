/*
 * Reducer that copies the state with the verify-button flag set to the value given at
 * construction.
 */
package com.alvitec.android.session.presentation.verification

class VerificationSetBooleanState(
  private val enabled: Boolean,
) : (VerificationOtpViewModel.State) -> VerificationOtpViewModel.State {
  override fun invoke(state: VerificationOtpViewModel.State) = state.copy(enableButtonVerify = enabled)
}
