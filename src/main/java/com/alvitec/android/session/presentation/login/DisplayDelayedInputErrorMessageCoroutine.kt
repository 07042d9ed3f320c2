/*
 * Waits one second, then shows the given input error message; cancelling during the wait skips the
 * update.
 */
package com.alvitec.android.session.presentation.login

import kotlinx.coroutines.delay

class DisplayDelayedInputErrorMessageCoroutine(
    private val viewModel: LoginViewModel,
    private val message: String
) {
    suspend fun run() {
        delay(1000L)
        viewModel.updateState { copy(inputErrorMessage = message) }
    }
}
