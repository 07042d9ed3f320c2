package com.alvitec.android.campaign.initiative

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.alvitec.android.campaign.initiative.InitiativeViewModel.ViewState
import app.campaign.ui.CampaignUiEvent

// Body of the scaffold: wraps the page content in a surface using the scaffold's padding.
@Composable
internal fun InitiativeScaffold(
    padding: PaddingValues,
    state: State<ViewState>,
    onEvent: (CampaignUiEvent) -> Unit,
) {
    // The Surface supplies the background and content colour behind the page. Padding passes
    // through unchanged for the content to apply.
    Surface {
        InitiativeContent(
            padding = padding,
            state = state,
            onEvent = onEvent
        )
    }
}
