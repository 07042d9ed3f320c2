/*
 * Reducer that copies the update-password state with only the change-password button flag set to
 * the constructor value.
 */
package com.alvitec.android.session.presentation.updatepassword

class UpdatePasswordSetLoadingState(
  private val loading: Boolean,
) : (UpdatePasswordViewModel.State) -> UpdatePasswordViewModel.State {
  override fun invoke(state: UpdatePasswordViewModel.State) = state.copy(
    enableChangePasswordButton = loading,
  )
}
