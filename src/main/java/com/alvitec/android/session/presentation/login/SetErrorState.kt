/*
 * Reducer that copies the username from an OnOtpSent intent into login state, leaving every other
 * field unchanged.
 */
package com.alvitec.android.session.presentation.login

class SetErrorState(private val error: LoginViewModel.LoginIntent.OnOtpSent):
    (LoginViewModel.LoginState) -> LoginViewModel.LoginState {
    override fun invoke(state: LoginViewModel.LoginState): LoginViewModel.LoginState {
        return state.copy(username = error.username)
    }
}
