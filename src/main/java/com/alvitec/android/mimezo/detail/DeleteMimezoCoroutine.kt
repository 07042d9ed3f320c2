/*
 * Deletes the mimezo at a list position through the delete use case. On success it publishes a
 * copy of the list without that entry and sends a success effect; on failure it only shows the
 * error message as a toast effect.
 */
package com.alvitec.android.mimezo.detail

import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.SuccessState
import app.melrilin.MimezoItem
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel.ViewEffect
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.interactor.DeleteMimezo

/**
 * Removes the item at pos only when it is a MimezoDisplayItem. Any other item type returns before
 * the delete call is made.
 */
internal suspend fun MimezoDetailViewModel.deleteMimezoCoroutine(list: List<MimezoItem>, pos: Int) {
    // pos must be a valid index of list, or this throws IndexOutOfBoundsException before any
    // request is sent.
    val mimezo = list[pos]
    if (mimezo !is MimezoDisplayItem) return
    val result = deleteMimezoUseCase.executeCatching(
            DeleteMimezo.DeleteMimezoParams(mimezo.mimezoId.toString())
    )
    when (result) {
        is SuccessState -> {
            if (list[pos] is MimezoDisplayItem) {
                // Removing from a copy leaves the caller's list unchanged; only the new list goes
                // into state.
                val newList = ArrayList(list)
                newList.removeAt(pos)
                updateState {
                    withDataList(newList)
                }
                sendEffect(ViewEffect.ShowDeleteSuccessEffect)
            }
        }
        is ErrorState -> {
            sendEffect(ViewEffect.ShowToastMessage(result.errorMessage))
        }
    }
}
