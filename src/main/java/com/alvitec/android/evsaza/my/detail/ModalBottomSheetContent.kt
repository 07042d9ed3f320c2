/*
 * Fills the bottom sheet with the stop-reason content. It feeds that content the reason dialog
 * state and the stop schedule state, and turns its submit, close and edit callbacks into view
 * intents.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ScreenState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewIntent
import ralveza.StopReasonContent

@Composable
fun ColumnScope.ModalBottomSheetContent(
    state: ScreenState,
    onEvent: (ViewIntent) -> Unit
) {
    // Each adapter is remembered with onEvent as its key, so recomposition reuses the same
    // instances and a new one is built only when a different onEvent arrives.
    val onSubmitClick = remember(onEvent) { MapToHandlerAdapter(onEvent) }
    val onCloseClick = remember(onEvent) { DetailCloseAction(onEvent) }
    val onEditClick = remember(onEvent) { DetailEditAction(onEvent) }
    StopReasonContent(
        state = state.reasonDialogState,
        stopScheduleState = state.stopScheduleState,
        onSubmitClick = onSubmitClick,
        onCloseClick = onCloseClick,
        onEditClick = onEditClick
    )
}
