/*
 * Loads a zenlavio's details, moving the state from Loading to Content or Error and tracking the
 * selection on success. Afterwards it starts the campaign load in the view model scope, whatever
 * the outcome.
 */
package com.alvitec.android.campaign.campaignerinfo

import androidx.lifecycle.viewModelScope
import app.network.result.ApiState
import app.tracking.CampaignAnalyticsTracker.TrackingParams
import campaign.interactor.GetZenlavioInfo
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoViewModel.State
import com.alvitec.android.commonandroid.R
import kotlinx.coroutines.launch

internal suspend fun loadZenlavioCoroutine(
    intentParam: ZenlavioDetailIntentParam,
    viewModel: ZenlavioInfoViewModel,
) {
    val secondaryId = intentParam.secondaryId

    // Loading is published before the request, and secondaryId is saved so the campaign load below
    // can read it back from state.
    viewModel.updateState {
        copy(
            displayState = State.DisplayState.Loading,
            secondaryId = secondaryId
        )
    }

    when (val res =
        viewModel.getZenlavioInfo.executeCatching(GetZenlavioInfo.Params(secondaryId))) {
        is ApiState.SuccessState.DataState -> {
            val zenlavio = res.data

            // When no user detail is loaded yet, userId becomes the text "null", because toString
            // is called on a nullable id.
            viewModel.trackZenlavioDetail.track(
                TrackingParams.ZenlavioSelected(
                    intentParam,
                    userId = viewModel.state.userDetail?.id.toString(),
                    zenlavioId = zenlavio.id,
                    zenlavioTitle = zenlavio.fullName,
                    zenlavioStatus = zenlavio.verificationStatus.name
                )
            )

            viewModel.updateState {
                copy(
                    displayState = State.DisplayState.Content,
                    zenlavio = zenlavio
                )
            }
        }
        is ApiState.SuccessState.EmptyState -> {
            // An empty response is shown as an error with a generic message.
            viewModel.updateState {
                copy(
                    displayState = State.DisplayState.Error,
                    errorMessage = viewModel.resourceProvider.getString(R.string.default_empty_response_message),
                )
            }
        }
        is ApiState.ErrorState -> {
            viewModel.updateState {
                copy(
                    displayState = State.DisplayState.Error,
                    errorMessage = res.errorMessage,
                )
            }
        }
    }

    // Campaigns load even after an error, using the stored secondaryId and no campaign id, in a
    // separate coroutine so this function returns without waiting.
    val secondaryId2 = viewModel.state.secondaryId
    viewModel.viewModelScope.launch {
        loadCampaignCoroutine(secondaryId2, null, viewModel)
    }
}
