/*
 * Reacts to each change of the username field by validating it and setting the username input
 * state, with a delayed error for invalid text. A phone number yields a valid-phone state, an
 * email a valid-username state, and empty text the Empty state. Invalid text sets Empty at once
 * and starts a job that sets the invalid state with the validator's message after 1000 ms. The job
 * is kept in the view model's scope field, which every call cancels first, so only the latest
 * invalid input can show its error.
 */
package com.alvitec.android.session.presentation.register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult

internal object UsernameChangedCoroutine {
    suspend fun RegisterViewModel.usernameChangedCoroutine(username: String) {
        // For example, typing an invalid value and then a valid email within a second cancels the
        // first job, so the error never overwrites the valid state.
        scope?.cancel(null)
        val validPhoneOrEmail = validateEmailOrPhoneNumber.execute(username)
        when(validPhoneOrEmail) {
            is ValidPhone -> {
                // The valid-phone state records whether the WhatsApp checkbox is offered, which
                // follows the session's WhatsApp OTP setting.
                val isWhatsappOtpEnabled = sessionConfig.isWhatsappOtpEnabled()
                updateState { copy(usernameInputState = RegisterViewModel.UsernameInputState.InputValidPhone(isWhatsappOtpEnabled)) }
            }
            is ValidEmail -> updateState(UsernameStateResetUpdate)
            is ValidationResult.Invalid -> {
                updateState(UsernameInvalidStateUpdate)
                val errMsg = validPhoneOrEmail.message
                // Cancelled on the next username change, so the error only shows once typing pauses.
                scope = viewModelScope.launch {
                    delay(1000)
                    updateState { copy(usernameInputState = RegisterViewModel.UsernameInputState.InputInvalidUsername(errMsg)) }
                }
            }
            is ValidationResult.Empty -> updateState(UsernameUnknownStateUpdate)
        }
    }
    /**
     * Sets Empty, the same state as UsernameUnknownStateUpdate, until the delayed job sets the
     * invalid state.
     */
    private object UsernameInvalidStateUpdate: (RegisterViewModel.RegisterState) -> RegisterViewModel.RegisterState {
        override fun invoke(state: RegisterViewModel.RegisterState): RegisterViewModel.RegisterState {
            return state.copy(usernameInputState = RegisterViewModel.UsernameInputState.Empty)
        }
    }
    private object UsernameStateResetUpdate: (RegisterViewModel.RegisterState) -> RegisterViewModel.RegisterState {
        override fun invoke(state: RegisterViewModel.RegisterState): RegisterViewModel.RegisterState {
            return state.copy(usernameInputState = RegisterViewModel.UsernameInputState.InputValidUsername)
        }
    }
    private object UsernameUnknownStateUpdate: (RegisterViewModel.RegisterState) -> RegisterViewModel.RegisterState {
        override fun invoke(state: RegisterViewModel.RegisterState): RegisterViewModel.RegisterState {
            return state.copy(usernameInputState = RegisterViewModel.UsernameInputState.Empty)
        }
    }
}
