/*
 * Lays out the scaffold body as a full-width, horizontally centred column that is padded by the
 * scaffold's insets. The detail section for the current display state comes first, then an
 * optional loading section or stop button chosen by that same state. Each event dispatcher wraps
 * the shared onIntent callback and is remembered per callback, so recomposition does not create
 * new handlers.
 */
package com.alvitec.android.wallet.ui.elmelin.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.wallet.elmelin.DenaryEventDispatcher
import app.wallet.elmelin.NonaryEventDispatcher
import topup.state.TopUpEvent
import topup.state.StopReasonEvent

class ScaffoldContent(private val state: State<ElmeLinDetailViewModel.State>, private val onIntent: (StopReasonEvent) -> Unit) {

    @Composable
    operator fun invoke(it: PaddingValues) {
        Surface {
            Column(
                modifier = Modifier.padding(it).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The section is always shown and receives the raw displayState, whatever its
                // case.
                DetailScreenSection(
                    Modifier.fillMaxWidth(),
                    state.value.displayState,
                    remember(onIntent) { NonaryEventDispatcher(onIntent) }
                )
                // Only the loading and loaded states add content below the section
                when (state.value.displayState) {
                    // OpenHistory, RetryLoad and LoadScreen add nothing here, and the else branch
                    // covers any other display state.
                    TopUpEvent.OpenHistory -> {}
                    TopUpEvent.RetryLoad -> {}
                    TopUpEvent.LoadScreen -> {}
                    // ReloadPayments puts the loading section under the detail section.
                    TopUpEvent.ReloadPayments -> DetailLoadingSection()
                    // The stop button (StopOtherSelected opens the stop confirmation) goes under
                    // a loaded plan.
                    is TopUpEvent.TopUpDetail -> StopElmeLinButton(
                        remember(onIntent) { DenaryEventDispatcher(onIntent) }
                    )
                    else -> {}
                }
            }
        }
    }
}
