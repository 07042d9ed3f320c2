package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.campaign.updatelist.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.UpdateListViewModel.LoadingState

// Content of the bottom sheet layout; reads the state only when it is composed
fun UpdateListBottomSheetContent(
    onItemClick: (CampaignDetailAction) -> Unit,
    uiState: State<LoadingState>
): @Composable ColumnScope.() -> Unit = {
    UpdateListSheetContent(uiState.value.kind, onItemClick)
}
