/*
 * Shows one body for the current display state inside a column padded by the scaffold insets.
 */
package com.alvitec.android.campaign.initiative.supporters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose5.ErrorScreen
import com.alvitec.android.campaign.initiative.supporters.SupportersViewModel.State.DisplayState

@Composable
fun SupportersContent(
    padding: PaddingValues,
    sendIntent: SendIntentHandler,
    state: State<SupportersViewModel.State>
) {
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {

        when(state.value.displayState) {
            // Keying remember on sendIntent keeps one retry handler across recompositions and
            // builds a new one only for a different handler.
            DisplayState.Error -> ErrorScreen(remember(sendIntent) { SupportersRetryClick(sendIntent) })
            DisplayState.Loading -> LoadingPlaceholder()
            // Success passes the whole state, and the grid reads displayItems from it.
            DisplayState.Success -> SupporterList(state = state.value)
        }

    }
}
