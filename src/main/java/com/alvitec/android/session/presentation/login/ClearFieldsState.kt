/*
 * State reducer that blanks the password and input error messages, leaving other login fields
 * unchanged.
 */
package com.alvitec.android.session.presentation.login

object ClearFieldsState : (LoginViewModel.LoginState) -> LoginViewModel.LoginState {
    override fun invoke(state: LoginViewModel.LoginState): LoginViewModel.LoginState {
        return state.copy(passwordErrorMessage = "", inputErrorMessage = "")
    }
}
