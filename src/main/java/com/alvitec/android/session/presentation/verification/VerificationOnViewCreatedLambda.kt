/*
 * When the view is created, builds the prompt text from the OTP type's display name and the masked
 * username, along with a code-sent snackbar text. It sends both with the retry time as one effect,
 * which sets up the view and starts the countdown.
 */
package com.alvitec.android.session.presentation.verification

import com.alvitec.android.session.R

class VerificationOnViewCreatedLambda(
  private val viewModel: VerificationOtpViewModel,
  private val viewCreated: VerificationOtpViewModel.Intent.ViewCreated,
) {
  suspend fun invoke() {
    val target = viewModel.resolveMaskedTarget(viewCreated.username)
    val snackbarMsg = viewModel.resourceProvider.getString(R.string.verification_code_sent)
    val message =
      viewModel.resourceProvider.getFormattedString(
        R.string.verify_input_6_digit_code,
        viewCreated.otpType.displayName(),
        target,
      )
    viewModel.sendEffect(
      VerificationOtpViewModel.Effect.SetupViewAndStartCountDown(
        message,
        viewCreated.retryTimeInSeconds,
        snackbarMsg,
      ),
    )
  }
}
