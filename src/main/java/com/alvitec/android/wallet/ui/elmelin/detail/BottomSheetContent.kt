/*
 * Renders the stop sheet from the detail view model state, passing the stop display state and
 * submit state to ElmeLinStopSheet. It wraps the shared intent callback in dispatcher objects for
 * back presses and sheet events.
 */
package com.alvitec.android.wallet.ui.elmelin.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.wallet.elmelin.QuinaryEventDispatcher
import app.wallet.elmelin.ReasonSelectedHandler
import app.wallet.elmelin.SenaryEventDispatcher
import elmelin.stop.ElmeLinStopSheet
import topup.state.StopReasonEvent

class BottomSheetContent(private val state: State<ElmeLinDetailViewModel.State>, private val onIntent: (StopReasonEvent) -> Unit) {

    @Composable
    operator fun invoke(it: ColumnScope) {
        // Each handler is remembered with onIntent as its key. Recomposition reuses the same
        // instance and builds a new one only when the callback changes.
        BackHandler(onBack = remember(onIntent) { QuinaryEventDispatcher(onIntent) })
        ElmeLinStopSheet(
            state.value.stopDisplayState,
            state.value.submitStopState,
            remember(onIntent) { ReasonSelectedHandler(onIntent) },
            remember(onIntent) { SenaryEventDispatcher(onIntent) },
        )
    }
}
