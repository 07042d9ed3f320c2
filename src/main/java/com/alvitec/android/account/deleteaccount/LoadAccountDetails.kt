package com.alvitec.android.account.deleteaccount

import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail
import auth.DeleteAccountStatus
import kotlinx.coroutines.withContext

/**
 * Loads the user and whether the account may be deleted, off the main thread. Both must arrive
 * for the content to show; anything else, a failed call included, shows the failed screen.
 */
internal suspend fun loadAccountDetails(viewModel: DeleteAccountViewModel) {
    val reducer = withContext(viewModel.ioDispatcher) {
        val user = viewModel.getAndSaveUserDetail.executeCatching(GetAndSaveUserDetail.Params())
        val status = runCatching { viewModel.checkDeleteAccount.execute(null) }.getOrNull()
        if (user is ApiState.SuccessState.DataState && status is DeleteAccountStatus) {
            ContentReducer(user, viewModel.accountConfig.name, status)
        } else {
            FailedDisplayReducer
        }
    }
    viewModel.updateState(reducer)
}
