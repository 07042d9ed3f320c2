/*
 * Lays out the campaign list page: a toolbar whose title comes from the state, then a body chosen
 * by the state's display state. Errors show a centred error view with a retry button, loaded data
 * shows CampaignList, idle shows ButtonPreview, and any other display state leaves the body empty.
 * The state is held as a Compose State and read through value inside the composable, so each new
 * state recomposes the toolbar and the body.
 */
package com.alvitec.android.campaign.campaignlist.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import app.compose.lambdas.LocalColorScheme
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import app.ui.compose.Toolbar
import app.campaign4.ButtonPreview
import androidx.compose.ui.res.stringResource
import com.alvitec.android.campaign.R
import ui.theme2.DonationSpacing

class CampaignListContent (
    private val state: State<CampaignListV2ViewModel.State>,
    private val onUiEvent: (CampaignListUiEvent) -> Unit
){
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered per onUiEvent, so the same handler object is reused across recompositions
            // instead of being rebuilt each time.
            val closeClick = remember(onUiEvent) { CloseClickLambda(onUiEvent) }
            Toolbar(
                title = state.value.title,
                showLeftIcon = true,
                onLeftClick = closeClick::invoke
            )
            // Read again on each recomposition. A new DisplayState needs a branch here, or it
            // falls through to the empty else.
            when (state.value.displayState) {
                CampaignListV2ViewModel.State.DisplayState.ErrorState -> Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(all = DonationSpacing.contentPadding)
                        .background(
                            LocalColorScheme.current.surface,
                            shape = RectangleShape
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Icon and title come from resources, and the retry button is passed as the
                    // error view's trailing content.
                    ErrorStateWithTitle(
                        icon = R.drawable.empty_fundraiser,
                        title = stringResource(id = R.string.campaign_detail_error_state),
                        subtitle = ""
                    ) {
                        ErrorStateWithButton(onClick = RetryLambda(onUiEvent)::invoke)
                    }
                }

                CampaignListV2ViewModel.State.DisplayState.LoadedState ->
                    CampaignList(state = state.value, onUIEvent = onUiEvent)

                CampaignListV2ViewModel.State.DisplayState.IdleState -> ButtonPreview()

                else -> {}
            }
        }
    }
}
