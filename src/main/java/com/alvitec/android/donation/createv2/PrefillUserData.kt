/*
 * This fetches the user detail on the IO dispatcher and copies email, full name and username into
 * state. Any result other than data leaves the state untouched.
 */
package com.alvitec.android.donation.createv2

import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail
import kotlinx.coroutines.withContext

internal suspend fun CreateDonationV2ViewModel.prefillUserData() {
    val response = withContext(ioDispatcher) { getUserDetail.executeCatching(
        GetAndSaveUserDetail.Params(
            true
        ))
    }
    if (response is ApiState.SuccessState.DataState) {
        response.data.let {
            // An empty username falls back to the phone number, so the username field is not left
            // blank.
            updateState { state -> state.copy(
                email = it.email,
                fullname = it.fullName,
                username = it.username.ifEmpty { it.phoneNumber }
            ) }
        }
    }
}
