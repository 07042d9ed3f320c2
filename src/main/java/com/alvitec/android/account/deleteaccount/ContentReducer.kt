/*
 * Turns a successful user-detail load, the deletion-policy text and the deletion status into a
 * State marked Success. Each value replaces its field, and the dialog flags of the incoming state
 * are kept.
 */
package com.alvitec.android.account.deleteaccount

import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.State
import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.State.DisplayState
import app.content.models.UserDetail
import app.network.result.ApiState
import auth.DeleteAccountStatus

class ContentReducer(
    private val result: ApiState.SuccessState.DataState<UserDetail>,
    private val accountDeletionPolicy: String,
    private val deleteAccountResult: DeleteAccountStatus,
) : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(
            user = result.data,
            accountDeletionPolicy = accountDeletionPolicy,
            deleteAccountStatus = deleteAccountResult,
            displayState = DisplayState.Success
        )
    }
}
