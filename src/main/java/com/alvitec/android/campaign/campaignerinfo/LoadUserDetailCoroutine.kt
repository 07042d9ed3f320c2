/*
 * Fetches the user detail on the view model's IO dispatcher and stores it in state; any other
 * result leaves the existing userDetail unchanged.
 */
package com.alvitec.android.campaign.campaignerinfo

import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail
import kotlinx.coroutines.withContext

internal suspend fun loadUserDetailCoroutine(viewModel: ZenlavioInfoViewModel) {
    when (val res =
        withContext(viewModel.ioDispatcher) { viewModel.getAndSaveUserDetail.executeCatching(GetAndSaveUserDetail.Params(true)) }) {
        is ApiState.SuccessState.DataState -> {
            viewModel.updateState { copy(userDetail = res.data) }
        }
        else -> {
            /* Ignore. The userDetail can be null */
        }
    }
}
