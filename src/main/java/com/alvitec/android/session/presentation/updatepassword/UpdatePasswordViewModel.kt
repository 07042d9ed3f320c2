/*
 * Holds the update-password screen's state and turns screen intents into state changes and one-off
 * effects. The update click is handed, together with this view model, to
 * UpdatePasswordButtonTappedLambda inside viewModelScope, which gives that code access to the
 * internal use cases, validators and dispatcher. Logout only emits NavigateToLogin. Typing only
 * passes a readiness flag to UpdatePasswordSetLoadingState.
 */
package com.alvitec.android.session.presentation.updatepassword

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.auth.interactor.ChangePasswordInteractor
import app.auth.interactor.LogoutUseCase
import app.validation.ValidationResult
import app.auth.core.MinLengthPasswordValidator
import app.auth.core.StrongPasswordValidator

class UpdatePasswordViewModel(
    internal val logout: LogoutUseCase,
    internal val updatePassword: ChangePasswordInteractor,
    internal val validateNewPassword: StrongPasswordValidator,
    internal val validateOldPassword: MinLengthPasswordValidator,
    internal val ioDispatcher: CoroutineDispatcher
) : MviViewModel<UpdatePasswordViewModel.Intent, UpdatePasswordViewModel.State, UpdatePasswordViewModel.Effect>(
    initialState = State()
) {

    /**
     * The defaults mark every field Valid, so no errors show, and keep the update button disabled.
     */
    data class State(
        val oldPassResult: ValidationResult = ValidationResult.Valid,
        val newPassResult: ValidationResult = ValidationResult.Valid,
        val newConfirmPassResult: ValidationResult = ValidationResult.Valid,
        val isNewPasswordSame: Boolean = false,
        val enableChangePasswordButton: Boolean = false
    )

    sealed class Intent {
        data class OnUpdatePasswordClicked(
            val oldPassword: String,
            val newPassword: String,
            val newPasswordConfirmation: String
        ) : Intent()

        data class OnPasswordTyped(
            val oldPassword: String,
            val newPassword: String,
            val newPasswordConfirmation: String
        ) : Intent()

        object OnLogoutClicked : Intent()
    }

    sealed class Effect {
        class ShowLoading(val isLoading: Boolean) : Effect()
        object ShowSuccessPopup : Effect()
        class ShowErrorMessage(val message: String) : Effect()
        object NavigateToLogin : Effect()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnUpdatePasswordClicked -> {
                // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
                viewModelScope.launch { UpdatePasswordButtonTappedLambda(this@UpdatePasswordViewModel, intent).invoke() }
            }
            is Intent.OnLogoutClicked -> {
                sendEffect(Effect.NavigateToLogin)
            }
            is Intent.OnPasswordTyped -> {
                // True only when all three values are non-empty: "old", "", "x" gives false.
                val newLoading =
                    intent.oldPassword.isNotEmpty() &&
                            intent.newPassword.isNotEmpty() &&
                            intent.newPasswordConfirmation.isNotEmpty()

                updateState(UpdatePasswordSetLoadingState(newLoading))
            }
        }
    }

}
