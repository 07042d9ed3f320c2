/*
 * Marks the screen as Failed by replacing only displayState, leaving the user, policy, status and
 * dialog flags unchanged.
 */
package com.alvitec.android.account.deleteaccount

import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.State
import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.State.DisplayState

object FailedDisplayReducer : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(
            displayState = DisplayState.Failed
        )
    }
}
