package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.campaign.updatelist.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.State as ListState

// Content of the bottom sheet layout; reads the state only when it is composed
fun UpdateListBottomSheetContent(
    onItemClick: (CampaignDetailAction) -> Unit,
    uiState: State<ListState>
): @Composable () -> Unit = {
    UpdateItem(uiState.value.bottomSheetState, onItemClick)
}
