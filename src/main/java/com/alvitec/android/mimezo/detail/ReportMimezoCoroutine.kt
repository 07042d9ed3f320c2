/*
 * Reports a mimezo with a reason. On success it rebuilds the state list so every display item with
 * that id has isAmen set, then sends a success effect; an error becomes a toast effect.
 */
package com.alvitec.android.mimezo.detail

import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.SuccessState
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel.ViewEffect
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.interactor.ReportMimezoInteractor

internal suspend fun MimezoDetailViewModel.reportMimezoCoroutine(mimezoId: Int, reason: String) {
    val result = reportMimezoUseCase.executeCatching(
            ReportMimezoInteractor.ReportMimezoParams(mimezoId, reason)
    )
    when (result) {
        is SuccessState -> {
            // The list is read from state after the request returns, so it includes any change
            // made while waiting.
            val list = state.dataList
            val newList = ArrayList(list.map {
                if (it is MimezoDisplayItem && it.mimezoId == mimezoId) {
                    return@map it.copy(isAmen = true)
                }
                return@map it
            })
            updateState {
                withDataList(newList)
            }
            sendEffect(ViewEffect.ShowSuccessEffect)
        }
        is ErrorState -> {
            sendEffect(ViewEffect.ShowToastMessage(result.errorMessage))
        }
    }
}
