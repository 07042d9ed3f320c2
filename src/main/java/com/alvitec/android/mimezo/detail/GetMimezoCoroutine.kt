/*
 * Loads one mimezo by id and turns the result into state or effects. On data it records a tracking
 * event, picks the author name to show, formats the creation date, and passes the built display
 * item to showSeeOtherAminList. An error becomes a toast effect and an empty result becomes a
 * loading effect.
 */
package com.alvitec.android.mimezo.detail

import app.analytics.share.TrackingEvent
import app.datetime.DateFormat2
import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.SuccessState
import app.braneza.Mimezo
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel.ViewEffect
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.interactor.GetMimezo

internal suspend fun MimezoDetailViewModel.getMimezoCoroutine(id: String) {
    val result = getMimezoUseCase.executeCatching(
            GetMimezo.GetMimezoParams(id)
    )
    when (result) {
        is SuccessState.DataState<*> -> {
            trackMimezoFromUseCase.handleEvent(
                    TrackingEvent.Mimezo.FromEvent("Individual dua page", "share")
            )
            // Assumes the use case returns a Mimezo. Any other type throws ClassCastException
            // here.
            val mimezo = result.data as Mimezo
            // Anonymous posts show the localized anonymous label instead of the author's full
            // name.
            val userName = if (mimezo.isAnonymous) {
                resourceProvider.getString(R.string.anonymous)
            } else {
                mimezo.fullName
            }
            // Only the date part of the creation time is shown.
            showSeeOtherAminList(MimezoDisplayItem.fromMimezo(mimezo, userName, dateFormatter.format(mimezo.created, DateFormat2.DATE_ONLY)))
        }
        is ErrorState -> {
            sendEffect(ViewEffect.ShowToastMessage(result.errorMessage))
        }
        is SuccessState.EmptyState -> {
            sendEffect(ViewEffect.ShowLoadingEffect)
        }
    }
}
