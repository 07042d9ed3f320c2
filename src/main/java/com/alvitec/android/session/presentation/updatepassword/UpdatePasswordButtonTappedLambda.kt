/*
 * Handles a tap on the update-password button by validating the old, new and confirmation
 * passwords and pushing every result into screen state through a reducer. Only when all three pass
 * and both new entries match does it call the password-change interactor on the IO dispatcher,
 * wrapped in loading on/off effects. Success logs the user out and then shows the success popup,
 * while an error shows its message.
 */
package com.alvitec.android.session.presentation.updatepassword

import app.auth.interactor.ChangePasswordInteractor
import app.network.result.ApiState
import app.validation.ValidationResult
import kotlinx.coroutines.withContext

class UpdatePasswordButtonTappedLambda(
  private val viewModel: UpdatePasswordViewModel,
  private val action: UpdatePasswordViewModel.Intent.OnUpdatePasswordClicked,
) {
  suspend fun invoke() {
    // Destructuring goes by component order, so the intent's first three properties must be old,
    // new and confirmation, in that order.
    val (oldPass, newPass, newConfirmPass) = action
    val oldPassResult = viewModel.validateOldPassword(oldPass)
    val newPassResult = viewModel.validateNewPassword(newPass)
    // The confirmation gets the new-password rules, so its field gets its own result apart from
    // the match check.
    val newConfirmPassResult = viewModel.validateNewPassword(newConfirmPass)
    // Every field must pass validation and both new passwords must match
    val isPasswordValid =
      oldPassResult is ValidationResult.Valid &&
        newPassResult is ValidationResult.Valid &&
        newConfirmPassResult is ValidationResult.Valid &&
        newPass == newConfirmPass

    // State is updated on every tap, valid or not, so field errors show without any network call.
    viewModel.updateState(
      UpdatePasswordStateReducer(
        oldPassResult = oldPassResult,
        newPassResult = newPassResult,
        newConfirmPassResult = newConfirmPassResult,
        newPassword = newPass,
        newPasswordConfirmation = newConfirmPass,
      ),
    )

    if (isPasswordValid) {
      viewModel.sendEffect(UpdatePasswordViewModel.Effect.ShowLoading(isLoading = true))
      val result =
        withContext(viewModel.ioDispatcher) {
          viewModel.updatePassword.executeCatching(
            params =
              ChangePasswordInteractor.ChangePasswordParams(
                oldPassword = oldPass,
                newPassword = newPass,
                newPasswordValidate = newConfirmPass,
              ),
          )
        }
      // Loading is turned off before branching, whatever the result.
      viewModel.sendEffect(UpdatePasswordViewModel.Effect.ShowLoading(isLoading = false))
      if (result is ApiState.SuccessState<*>) {
        withContext(viewModel.ioDispatcher) {
          // Logout finishes before the popup is sent.
          viewModel.logout.execute(null)
        }
        viewModel.sendEffect(UpdatePasswordViewModel.Effect.ShowSuccessPopup)
      } else if (result is ApiState.ErrorState) {
        viewModel.sendEffect(UpdatePasswordViewModel.Effect.ShowErrorMessage(result.errorMessage))
      }
    }
  }
}
