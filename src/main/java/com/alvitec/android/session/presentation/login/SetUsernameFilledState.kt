/*
 * Reducer that sets isPasswordValid to whether the given text is non-empty; no other field
 * changes.
 */
package com.alvitec.android.session.presentation.login

class SetUsernameFilledState(private val text: String):
    (LoginViewModel.LoginState) -> LoginViewModel.LoginState {
    override fun invoke(state: LoginViewModel.LoginState): LoginViewModel.LoginState {
        return state.copy(isPasswordValid = text.isNotEmpty())
    }
}
