package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.LoadingState
import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.OnDisclaimerReportClicked
import app.campaign.updatelist.OnLoadMore
import app.ui.compose.LockerEmptyState
import campaignui.CampaignPostDetailPlaceholder
import campaignui.ErrorStateWithTitle
import app.campaign4.EmptyUpdateDisclaimer
import com.alvitec.android.campaign.R
import ui.theme2.DonationSpacing

/**
 * Picks the body from state.listState: the empty state with disclaimer, a placeholder, the loaded
 * list, or an error with retry. Any other value draws nothing.
 */
@Composable
fun UpdateListScaffoldContent(
    state: LoadingState,
    onUIEvent: (CampaignDetailAction) -> Unit
) {
    Scaffold(
        content = { padding ->
            Surface {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    when (state.listState) {
                        LoadingState.ListState.Empty -> {
                            // Bottom arrangement over the full height pushes the illustration and
                            // disclaimer to the lower edge.
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(DonationSpacing.extraLarge)
                                    .background(MaterialTheme.colors.background),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The trailing lambda does nothing, so the report disclaimer below
                                // carries the only action in this state.
                                LockerEmptyState(
                                    image = R.drawable.empty_updates,
                                    title = "",
                                    description = stringResource(R.string.campaign_detail_empty_updates)
                                ) {}
                                // This is the same disclaimer as in UpdateItem and sends the same
                                // report action.
                                EmptyUpdateDisclaimer(
                                    onClick = {
                                        onUIEvent(OnDisclaimerReportClicked.INSTANCE)
                                    }
                                )
                            }
                        }

                        LoadingState.ListState.Loading -> CampaignPostDetailPlaceholder()

                        LoadingState.ListState.Loaded -> {
                            UpdateListContent(state, onUIEvent)
                        }

                        // Retry sends OnLoadMore, not OnReloadClick.
                        LoadingState.ListState.Error -> ErrorStateWithTitle(
                            imageRes = R.drawable.empty_updates,
                            onClick = { onUIEvent(OnLoadMore.INSTANCE) })

                        else -> {}
                    }
                }
            }
        }
    )
}
