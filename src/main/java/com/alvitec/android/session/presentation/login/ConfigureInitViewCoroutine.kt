/*
 * Turns the username held in the login state into a one-time view setup: the username is validated
 * as an email or phone, and only a valid one sends a ConfigureViewAsInitialView effect to the view
 * model with the generic phone-or-email hint.
 */
package com.alvitec.android.session.presentation.login

import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import com.alvitec.android.session.R

class ConfigureInitViewCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        val username = viewModel.state.username
        // Invalid or empty usernames fall through with no effect, so the view keeps its current
        // setup.
        when(val validator = viewModel.validateEmailOrPhoneNumber.execute(username)) {
            is ValidPhone,
            is ValidEmail -> {
                val hint =  viewModel.resourceProvider.getString(R.string.login_phone_or_email)
                // The username itself goes into the effect's default username; null becomes empty.
                val label = viewModel.state.username ?: ""

                val effect = LoginViewModel.LoginEffect.ConfigureViewAsInitialView(
                    defaultUsernameInputHint = hint,
                    defaultUsername = label
                )

                viewModel.sendEffect(effect)
            }
            is ValidationResult.Invalid -> {}
            is ValidationResult.Empty -> {}
        }
    }
}
