/*
 * Checks the login status of the entered identifier and turns the result into a reaction on
 * LoginViewModel. A loading effect is shown, the view model's checkLoginStatus use case runs on
 * DefaultsHolder.ioDispatcher, and the result and identifier are stored in state before loading is
 * hidden. The result then picks the reaction. Ready starts ConfigurePasswordViewCoroutine in the
 * view model's scope. Expired, Pending, Verified and Suspended each show a confirmation dialog
 * built from string resources. Unknown and Inactive show a toast with the error message they
 * carry.
 */
package com.alvitec.android.session.presentation.login

import androidx.lifecycle.viewModelScope
import app.user.usecase.CheckLoginStatus
import com.alvitec.android.session.R
import config.defaults.DefaultsHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A one-shot command: run() uses only the view model and identifier given here, so checking
 * another identifier needs a new instance.
 */
class OnNextButtonTappedCoroutine(
    private val viewModel: LoginViewModel,
    private val identifier: String,
) {
    suspend fun run() {
        // This ShowLoading(true) and the ShowLoading(false) after the state update bracket the
        // status check.
        viewModel.sendEffect(LoginViewModel.LoginEffect.ShowLoading(true))

        // The status check runs in the DefaultsHolder.ioDispatcher context, and run() suspends
        // until it returns.
        val result = withContext(DefaultsHolder.ioDispatcher) {
            // The identifier is wrapped in CheckLoginStatus.Params, and the use case's returned
            // LoginStatusResult is the only value the branches below depend on.
            viewModel.checkLoginStatus.execute(CheckLoginStatus.Params(identifier))
        }

        // The status and identifier are written to state before loading is hidden and before any
        // branch below sends its effect or starts the password view.
        viewModel.updateState { copy(loginStatus = result, username = identifier) }
        viewModel.sendEffect(LoginViewModel.LoginEffect.ShowLoading(false))

        // Unknown and Inactive are matched with is because they carry an errorMessage, which the
        // smart cast exposes for the toast; the other results are compared as single objects.
        when (result) {
            CheckLoginStatus.LoginStatusResult.Ready -> {
                // Launched in viewModelScope rather than awaited, so run() returns without waiting
                // for the password view setup, and that work ends when the view model's scope is
                // cancelled.
                viewModel.viewModelScope.launch { ConfigurePasswordViewCoroutine(viewModel).run() }
            }

            CheckLoginStatus.LoginStatusResult.Blocked -> {

            }

            // Expired and Pending share the register-your-account title formatted with the
            // identifier and differ only in the description: the phone text for Expired, the email
            // text for Pending.
            CheckLoginStatus.LoginStatusResult.Expired -> {
                viewModel.sendEffect(
                    LoginViewModel.LoginEffect.ShowConfirmationDialog(
                        title = viewModel.resourceProvider
                            .format(R.string.register_popup_register_your_account_title, identifier),
                        description = viewModel.resourceProvider
                            .getString(R.string.register_popup_register_your_phone_description),
                        confirmTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_continue),
                        cancelTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_cancel)
                    )
                )
            }

            CheckLoginStatus.LoginStatusResult.Pending -> {
                viewModel.sendEffect(
                    LoginViewModel.LoginEffect.ShowConfirmationDialog(
                        title = viewModel.resourceProvider
                            .format(R.string.register_popup_register_your_account_title, identifier),
                        description = viewModel.resourceProvider
                            .getString(R.string.register_popup_register_your_email_description),
                        confirmTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_continue),
                        cancelTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_cancel)
                    )
                )
            }

            // Verified and Suspended share the already-registered title formatted with the
            // identifier. The description resource is register_popup_login_with_your_google for
            // Verified and register_popup_login_with_your_facebook for Suspended. All four dialogs
            // use the same continue and cancel labels.
            CheckLoginStatus.LoginStatusResult.Verified -> {
                viewModel.sendEffect(
                    LoginViewModel.LoginEffect.ShowConfirmationDialog(
                        title = viewModel.resourceProvider
                            .format(R.string.register_popup_account_already_registered, identifier),
                        description = viewModel.resourceProvider
                            .getString(R.string.register_popup_login_with_your_google),
                        confirmTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_continue),
                        cancelTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_cancel)
                    )
                )
            }

            CheckLoginStatus.LoginStatusResult.Suspended -> {
                viewModel.sendEffect(
                    LoginViewModel.LoginEffect.ShowConfirmationDialog(
                        title = viewModel.resourceProvider
                            .format(R.string.register_popup_account_already_registered, identifier),
                        description = viewModel.resourceProvider
                            .getString(R.string.register_popup_login_with_your_facebook),
                        confirmTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_continue),
                        cancelTitle = viewModel.resourceProvider
                            .getString(R.string.register_popup_cancel)
                    )
                )
            }

            is CheckLoginStatus.LoginStatusResult.Unknown ->
                viewModel.sendEffect(
                    LoginViewModel.LoginEffect.ShowToastMessage(result.errorMessage))

            is CheckLoginStatus.LoginStatusResult.Inactive ->
                viewModel.sendEffect(
                    LoginViewModel.LoginEffect.ShowToastMessage(result.errorMessage))
        }
    }
}
