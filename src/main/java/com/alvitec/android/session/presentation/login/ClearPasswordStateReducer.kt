package com.alvitec.android.session.presentation.login

class ClearPasswordStateReducer : (LoginViewModel.LoginState) -> LoginViewModel.LoginState {

    companion object {
        /**
         * The reducer holds no state, so one shared instance serves every caller.
         */
        val CLEAR_PASSWORD = ClearPasswordStateReducer()
    }

    override fun invoke(state: LoginViewModel.LoginState): LoginViewModel.LoginState {
        // Also clears any input error, setting it to empty rather than null.
        return state.copy(password = null, inputErrorMessage = "")
    }
}
