package com.alvitec.android.session.presentation.login

class ClearPasswordStateReducer : (LoginViewModel.LoginState) -> LoginViewModel.LoginState {

    companion object {
        /**
         * The reducer holds no state, so one shared instance serves every caller.
         */
        val CLEAR_PASSWORD = ClearPasswordStateReducer()
    }

    override fun invoke(state: LoginViewModel.LoginState): LoginViewModel.LoginState {
        // Marks the password as not entered and also clears any input error, setting it to empty rather than null.
        return state.copy(isPasswordValid = false, inputErrorMessage = "")
    }
}
