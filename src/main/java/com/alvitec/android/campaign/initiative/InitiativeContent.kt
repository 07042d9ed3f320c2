/*
 * Chooses what the initiative page body shows from the current display state: a loading view, a
 * 4xx error view, or the content for both Idle and Success. Any other state renders nothing.
 */
package com.alvitec.android.campaign.initiative

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.alvitec.android.campaign.initiative.InitiativeViewModel.ViewState
import app.campaign.ui.CampaignUiEvent

@Composable
internal fun InitiativeContent(
    padding: PaddingValues,
    state: State<ViewState>,
    onEvent: (CampaignUiEvent) -> Unit,
) {
    // Reading state.value here ties recomposition to changes in the view state.
    when (state.value.displayState) {
        ViewState.DisplayState.Loading -> {
            renderLoading(onEvent = onEvent)
        }
        ViewState.DisplayState.Error -> {
            render4xxError(onEvent = onEvent)
        }
        ViewState.DisplayState.Idle,
        ViewState.DisplayState.Success -> {
            renderContent(
                padding = padding,
                state = state.value,
                onEvent = onEvent
            )
        }
        else -> {
            //No Action
        }
    }
}
