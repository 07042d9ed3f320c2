/*
 * Keeps the modal bottom sheet in step with the reason dialog state. HideState hides the sheet,
 * while the error, loading and reasons states show it. Each change runs in a coroutine on the
 * caller's scope, because hide and show are suspending calls.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.campaign.report.ReasonsDialogState

@OptIn(ExperimentalMaterialApi::class)
class ScreenSideEffectHandler(
    private val state: MyEvsaZaDetailViewModel.ScreenState,
    private val sheetState: ModalBottomSheetState
) {
    fun handleSideEffects(scope: CoroutineScope) {
        when (state.reasonDialogState) {
            ReasonsDialogState.HideState -> {
                scope.launch {
                    sheetState.hide()
                }
            }
            ReasonsDialogState.ErrorState,
            ReasonsDialogState.LoadingReasonState,
            is ReasonsDialogState.ShowReasonsState -> {
                scope.launch {
                    sheetState.show()
                }
            }
        }
    }
}
