/*
 * Configures the login view once the username is known, choosing labels and an effect from how the
 * username validates. The validation result is computed once and reused by three when blocks: the
 * first two pick the OTP button label and the input hint, and the third sends the effect. A phone
 * leads to the phone login setup, and an email to the password login setup with an email OTP
 * button. Invalid or empty input sends nothing.
 */
package com.alvitec.android.session.presentation.login

import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import com.alvitec.android.session.R

class ConfigurePasswordViewCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        val username = viewModel.state.username
        val validator = viewModel.validateEmailOrPhoneNumber.execute(username)

        // Null for invalid or empty input; only the email branch passes this label on.
        val buttonOtpLabel = when (validator) {
            is ValidPhone -> viewModel.resourceProvider.getString(R.string.login_send_otp_via_phone)
            is ValidEmail -> viewModel.resourceProvider.getString(R.string.login_send_otp_via_email)
            is ValidationResult.Invalid,
            is ValidationResult.Empty -> null
        }

        val inputFieldHint = when (validator) {
            is ValidPhone -> viewModel.resourceProvider.getString(R.string.login_phone)
            is ValidEmail -> viewModel.resourceProvider.getString(R.string.login_email)
            is ValidationResult.Invalid,
            is ValidationResult.Empty -> viewModel.resourceProvider.getString(R.string.login_phone_or_email)
        }

        when (validator) {
            is ValidPhone -> {
                val effect = LoginViewModel.LoginEffect.ConfigureViewForPhoneLogin(
                    usernameInputHint = inputFieldHint,
                    username = viewModel.state.username
                )

                viewModel.sendEffect(effect)
            }
            is ValidEmail -> {
                val effect = LoginViewModel.LoginEffect.ConfigureViewForInputPasswordLogin(
                    buttonRequestOtpLabel = buttonOtpLabel,
                    usernameInputHint = inputFieldHint,
                    username = viewModel.state.username
                )

                viewModel.sendEffect(effect)
            }
            is ValidationResult.Invalid, is ValidationResult.Empty -> {}
        }
    }
}
