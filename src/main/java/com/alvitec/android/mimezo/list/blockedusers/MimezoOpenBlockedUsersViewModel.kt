/*
 * Sends an unblock request when the unblock button is pressed and reports the outcome to the user.
 * handleIntent starts a coroutine in viewModelScope that turns the loading flag in State on and
 * waits for the interactor's result. It then turns the flag off and sends a toast Effect for an
 * error or data result.
 */
package com.alvitec.android.mimezo.list.blockedusers

import androidx.lifecycle.viewModelScope
import app.network.result.ApiState
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mimezo.interactor.UnblockUsersInteractor

/**
 * Starts from State(false), so nothing shows as loading until the first button press.
 */
class MimezoOpenBlockedUsersViewModel (
    private val postUnblockUsers: UnblockUsersInteractor
) : MviViewModel<
        MimezoOpenBlockedUsersViewModel.Intent,
        MimezoOpenBlockedUsersViewModel.State,
        MimezoOpenBlockedUsersViewModel.Effect
        >(State(false)) {
    data class State (
        val showLoadingState: Boolean = false,
    )

    sealed class Intent {
        /**
         * Both values go unchanged into the UnblockUsersRequest built in handleIntent.
         */
        data class OnButtonOpenBlockClicked(
            val secondaryId: String,
            val doaId: Int
        ): Intent()
    }

    sealed class Effect {
        data class ShowToast(val message: String): Effect()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnButtonOpenBlockClicked -> {
                viewModelScope.launch {
                    updateState { copy(showLoadingState = true) }
                    val state = postUnblockUsers.executeInContext(UnblockUsersRequest(intent.secondaryId, intent.doaId))
                    // The flag is turned off after the call returns and before the result is
                    // checked, so any returned outcome, including an empty one, ends the loading
                    // state.
                    updateState { copy(showLoadingState = false) }
                    // Only an error or a data result reaches the user, both as a toast, and the
                    // data payload is itself the message text. An empty result is ignored.
                    when(state) {
                        is ApiState.SuccessState.EmptyState -> {}
                        is ApiState.ErrorState -> sendEffect(Effect.ShowToast(state.errorMessage))
                        is ApiState.SuccessState.DataState<String> -> sendEffect(Effect.ShowToast(state.data))
                    }
                }
            }
        }
    }
}
