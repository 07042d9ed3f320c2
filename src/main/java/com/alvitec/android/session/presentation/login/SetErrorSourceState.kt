/*
 * Reducer that copies the username from an OnPasswordVerificationSelected intent into login state,
 * leaving every other field unchanged.
 */
package com.alvitec.android.session.presentation.login

class SetErrorSourceState(
    private val source: LoginViewModel.LoginIntent.OnPasswordVerificationSelected,
) : (LoginViewModel.LoginState) -> LoginViewModel.LoginState {
    override fun invoke(state: LoginViewModel.LoginState): LoginViewModel.LoginState {
        return state.copy(username = source.username)
    }
}
