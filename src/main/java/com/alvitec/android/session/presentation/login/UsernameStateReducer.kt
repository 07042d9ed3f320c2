/*
 * A state reducer that replaces only the username, keeping a null username as null.
 */
package com.alvitec.android.session.presentation.login

class UsernameStateReducer(
    private val username: String?
) : (LoginViewModel.LoginState) -> LoginViewModel.LoginState {
    override fun invoke(state: LoginViewModel.LoginState): LoginViewModel.LoginState {
        return state.copy(username = username)
    }
}
