/*
 * Validates the username as it changes and updates LoginViewModel state. The username is stored
 * first and any pending loginJob is cancelled. The validation result sets isUsernameValid, and
 * every branch clears inputErrorMessage. Only an invalid input launches
 * DisplayDelayedInputErrorMessageCoroutine, stored as the new loginJob, so each later call cancels
 * the error display started by the previous one.
 */
package com.alvitec.android.session.presentation.login

import androidx.lifecycle.viewModelScope
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import kotlinx.coroutines.launch

class OnUsernameChangedV2Coroutine(
    private val viewModel: LoginViewModel,
    private val username: String,
) {
    suspend fun run() {
        viewModel.updateState { copy(username = username) }
        // Cancelling before validating means a newer input always supersedes a delayed error
        // started earlier. Valid or empty input does not reassign loginJob, so it keeps the
        // cancelled job.
        viewModel.loginJob?.cancel()

        when (val result = viewModel.validateEmailOrPhoneNumber.execute(username)) {
            is ValidPhone -> viewModel.updateState {
                copy(
                    isUsernameValid = true,
                    inputErrorMessage = ""
                )
            }

            is ValidEmail -> viewModel.updateState {
                copy(
                    isUsernameValid = true,
                    inputErrorMessage = ""
                )
            }

            is ValidationResult.Invalid -> {
                viewModel.updateState {
                    copy(
                        isUsernameValid = false, inputErrorMessage = ""
                    )
                }

                // result.message goes to the delayed coroutine instead of into state here, and
                // keeping its Job is what lets the next call cancel it.
                viewModel.loginJob = viewModel.viewModelScope.launch {
                    DisplayDelayedInputErrorMessageCoroutine(
                        viewModel,
                        result.message
                    ).run()
                }
            }

            ValidationResult.Empty -> {
                viewModel.updateState {
                    copy(
                        isUsernameValid = false, inputErrorMessage = ""
                    )
                }
            }
        }
    }
}
