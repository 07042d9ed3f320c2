/*
 * Builds the update list screen body inside a Material Scaffold and picks one of four bodies from
 * state.displayState. Actions from the empty state and the error panel go out through onUIEvent as
 * CampaignDetailAction objects. The Success body passes both state and onUIEvent on to
 * UpdateListContent, so list taps take the same route.
 */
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
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.State
import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.OnDisclaimerReportClicked
import app.campaign.updatelist.OnReloadClick
import app.ui.compose.LockerEmptyState
import components.ShimmerComponent as CampaignPostDetailPlaceholder
import components.showErrorPanel
import app.campaign4.EmptyUpdateDisclaimer
import com.alvitec.android.campaign.R
import ui.theme2.DonationSpacing

/**
 * Picks the body from state.displayState: the empty state with disclaimer, a placeholder, the
 * loaded list, or an error with retry.
 */
@Composable
fun UpdateListScaffoldContent(
    state: State,
    onUIEvent: (CampaignDetailAction) -> Unit
) {
    Scaffold(
        content = { padding ->
            Surface {
                // Applying the Scaffold's padding keeps the body clear of the area the Scaffold
                // reserves.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    // Exactly one body is drawn per composition. An OnReloadClick from the error
                    // panel reaches the view model as OnReloadFetch through UiEventHandler.
                    when (state.displayState) {
                        State.DisplayState.Empty -> {
                            // fillMaxHeight combined with Arrangement.Bottom pushes the image,
                            // text and disclaimer to the bottom of the screen. Padding comes
                            // before background, so the background does not cover the padded
                            // margin.
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(DonationSpacing.extraLarge)
                                    .background(MaterialTheme.colors.background),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                LockerEmptyState(
                                    image = R.drawable.empty_updates,
                                    title = "",
                                    description = stringResource(R.string.campaign_detail_empty_updates)
                                ) {}
                                // Tapping sends OnDisclaimerReportClicked, which UiEventHandler
                                // turns into the OnDisclaimerReportClicked intent, the same route
                                // as the bottom sheet's disclaimer.
                                EmptyUpdateDisclaimer(
                                    onClick = {
                                        onUIEvent(OnDisclaimerReportClicked.INSTANCE)
                                    }
                                )
                            }
                        }

                        // A shimmer placeholder stands in for the list while displayState is
                        // Loading.
                        State.DisplayState.Loading -> CampaignPostDetailPlaceholder()

                        // Only this branch draws the update items; the other three show no list at
                        // all.
                        State.DisplayState.Success -> {
                            UpdateListContent(state, onUIEvent)
                        }

                        // Retry reloads from the first page: the failed list is empty, so it has no
                        // load-more row to page from.
                        State.DisplayState.Error -> showErrorPanel(
                            icon = R.drawable.empty_updates,
                            onRefresh = { onUIEvent(OnReloadClick.INSTANCE) })
                    }
                }
            }
        }
    )
}
