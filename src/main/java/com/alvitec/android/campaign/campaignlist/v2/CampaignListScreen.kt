/*
 * Entry composable that observes the view model's state LiveData, starting from a default State
 * until the first value arrives, and draws the content on a non-rounded Card.
 */
package com.alvitec.android.campaign.campaignlist.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import ui.theme2.Card

@Composable
fun CampaignListScreen(
    viewModel: CampaignListV2ViewModel,
    onUiEvent: (CampaignListUiEvent) -> Unit,
) {
    val state = viewModel.stateLiveData.observeAsState(CampaignListV2ViewModel.State())

    Card(isRounded = false) {
        CampaignListContent (
            state = state,
            onUiEvent = onUiEvent
        ).invoke()
    }
}
